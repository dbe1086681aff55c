/*
 * Purchases an offer through its extra payload, logs and reports any failure other than
 * cancellation, then clears the loading state.
 */
package app.billing

import app.fentaria.scan.LogLevel
import app.logging.AnalyticsLogger
import java.util.concurrent.CancellationException

suspend fun loadOffers(owner: SubscriptionViewModel, offer: Offer) {
    try {
        // A null extra fails here like any other error.
        owner.billing.purchase(offer.extra!!)
    } catch (_: CancellationException) {
    } catch (e: Throwable) {
        // Log the failure
        AnalyticsLogger.log(
            LogLevel.ERROR,
            e
        )
        owner.onError.invoke(e.message)
    }
    owner.onLoading.invoke(false)
}
