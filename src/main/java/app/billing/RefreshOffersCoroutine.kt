package app.billing

import app.fentaria.scan.LogLevel
import app.logging.AnalyticsLogger
import java.util.concurrent.CancellationException

/**
 * Restore the purchases. Every failure is logged; failures other than
 * cancellation are also reported to the owner. The loading state is
 * cleared afterwards in any case.
 */
suspend fun refreshOffers(owner: SubscriptionViewModel) {
    // The catch also swallows cancellation, so this returns normally even if cancelled during the
    // restore.
    try {
        owner.billing.restorePurchases()
    } catch (e: Throwable) {
        AnalyticsLogger.log(LogLevel.ERROR, e)
        if (e !is CancellationException)
            owner.onError.invoke(e.message)
    }
    // Clear the loading state
    owner.onLoading.invoke(false)
}
