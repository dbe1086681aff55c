/*
 * Turns a fetched Offerings result into lists of Offer values keyed by each requested id, then
 * resumes the waiting getOfferings call with that map. First it starts a customer-info request
 * whose result reaches the shared listener through ListenerAdapter kind 0; that request is not
 * awaited. It also publishes the current offering's metadata to the manager, using an empty map
 * when there is no current offering.
 */
package app.paywall

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.Period

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class OfferingsHandler(val manager: PurchaseManager, val productIds: List<String?>, val continuation: CancellableContinuation<Map<String?, List<Offer>?>>) : (Any?) -> Unit {
  override fun invoke(offerings: Any?) {
        offerings as Offerings

        // Fetch customer info and pass it to the shared listener
        Purchases.sharedInstance.getCustomerInfoWith(
          onSuccess = ListenerAdapter(1, manager.customerInfoListener, UpdatedCustomerInfoListener::class.java, "onReceived",
            "onReceived(Lcom/revenuecat/purchases/CustomerInfo;)V", 0, 0) as (CustomerInfo) -> Unit
        )

        // Store the metadata of the current offering
        manager.metadataState.value = offerings.current?.metadata ?: emptyMap()

        val map = mutableMapOf<String?, List<Offer>?>()
        for (id in productIds) {
          // A null id selects the current offering; otherwise the placement, then the offering id
          val offering = if (id == null) {
            offerings.current
          } else {
            // An id matching neither a placement nor an offering gives a null entry in the map,
            // not an empty list.
            offerings.getCurrentOfferingForPlacement(id) ?: offerings.getOffering(id)
          }
          val offers = offering?.availablePackages?.map { pkg ->
            val product = pkg.product
            // Active price: intro phase when present, otherwise the base plan's full price, otherwise the product price
            val activePhase = product.subscriptionOptions?.basePlan?.introPhase
            val activePrice = activePhase?.price
              ?: product.subscriptionOptions?.basePlan?.fullPricePhase?.price
              ?: product.price
            // Price is micros divided by one million, so 4_990_000 becomes 4.99.
            Offer(
              id = product.id,
              title = product.title,
              description = product.description,
              formattedPrice = activePrice.formatted,
              price = activePrice.amountMicros / 1_000_000.0,
              currency = activePrice.currencyCode,
              period = when (product.period?.unit) {
                // Only WEEK and YEAR keep their unit; DAY, MONTH and a missing period all become
                // MONTH.
                Period.Unit.WEEK -> app.billing.Period.WEEK
                Period.Unit.YEAR -> app.billing.Period.YEAR
                else -> app.billing.Period.MONTH
              },
              trialDays = product.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.let { pp ->
                when (pp.unit) {
                  // Trial length uses 30-day months and 365-day years, so a 2-week trial gives 14
                  // and no free trial gives 0.
                  Period.Unit.DAY -> pp.value
                  Period.Unit.WEEK -> pp.value * 7
                  Period.Unit.MONTH -> pp.value * 30
                  Period.Unit.YEAR -> pp.value * 365
                  else -> 0
                }
              } ?: 0,
              platformProduct = product
            )
          }
          // A repeated id overwrites its earlier entry with a list built from the same offering.
          map[id] = offers
        }
        continuation.resume(map)
      }
}
