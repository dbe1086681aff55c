/*
 * Wraps the RevenueCat SDK's callback calls as suspend functions and keeps one
 * customerInfoListener that customer info flows into. The init block configures the SDK and
 * registers that listener for updates the SDK pushes; purchase, restore and offerings calls also
 * hand it fresh customer info. purchases maps the listener's info to active entitlement ids, empty
 * when info or entitlements are null.
 */
package app.paywall

import android.app.Activity
import android.app.Application

import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith

import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class PurchaseManager(context: Application, private val activityProvider: Provider<Any?>) {
  private val purchaseState = MutableStateFlow<Any?>(null)
  private val restoreState = MutableStateFlow<Any?>(null)

  // Metadata of the current offering
  val metadataState = MutableStateFlow<Map<String, Any>?>(null)

  // Shared listener for customer info updates
  val customerInfoListener = CustomerInfoListener(this)

  // Active entitlements of the newest customer info
  val purchases get() = customerInfoListener.info.map { it?.entitlements?.active?.keys.orEmpty() }

  /**
   * customerInfoListener is declared above this block, so it is already initialised when
   * registered here.
   */
  init {
    Purchases.configure(PurchasesConfiguration.Builder(context, "REVENUECAT_API_KEY").build())
    // Keep the shared listener registered
    Purchases.sharedInstance.updatedCustomerInfoListener = customerInfoListener
  }

  /**
   * Throws PurchasesException for store errors; a user cancel returns normally and, unlike
   * success, passes no customer info to the listener.
   */
  @Throws(PurchasesException::class)
  suspend fun purchase(platformProduct: Any): Unit = suspendCancellableCoroutine { continuation ->
        val product = platformProduct as StoreProduct

        // The cast throws before the purchase starts if the provider gives no Activity. Each
        // isActive check drops a result that arrives after the caller was cancelled.
        Purchases.sharedInstance.purchaseWith(
          PurchaseParams.Builder(activityProvider.get() as Activity, product).build(),
          // Pass the new customer info to the shared listener, then resume
          onSuccess = { _, customerInfo ->
            customerInfoListener.onReceived(customerInfo)
            if (continuation.isActive) continuation.resume(Unit)
          },
          onError = { error, userCancelled ->
            if (continuation.isActive) {
              if (userCancelled) {
                // A cancelled purchase completes without an error
                continuation.resume(Unit)
              } else {
                continuation.resumeWithException(PurchasesException(error))
              }
            }
          }
        )
      }

  /**
   * Errors resume with PurchasesException; on success OfferingsHandler builds the map keyed by the
   * requested ids.
   */
  suspend fun getOfferings(productIds: List<String?>): Map<String?, List<Offer>?> = suspendCancellableCoroutine { continuation ->
        Purchases.sharedInstance.getOfferingsWith(onError = { error ->
          if (continuation.isActive) continuation.resumeWithException(PurchasesException(error))
        }, onSuccess = OfferingsHandler(this, productIds, continuation))
      }

  /**
   * Completes only after CustomerInfoHandler has handed the restored info to customerInfoListener;
   * errors resume with PurchasesException.
   */
  suspend fun restorePurchases(): Unit = suspendCancellableCoroutine<Unit> { continuation ->
        Purchases.sharedInstance.restorePurchasesWith(onError = { error ->
          if (continuation.isActive) continuation.resumeWithException(PurchasesException(error))
        }, onSuccess = CustomerInfoHandler(this, continuation))
      }
}
