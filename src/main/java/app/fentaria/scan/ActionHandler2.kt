/*
 * Builds objects on demand, chosen by kind; only kind 8 produces a value, and every other kind
 * returns null.
 */
package app.fentaria.scan

import app.billing.PurchaseManager
import app.billing.SimulatedBilling
import app.billing.SubscriptionViewModel
import app.main.AppState
import javax.inject.Provider

/** Lazy factories; [kind] selects which one runs. */
class ActionHandler2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The billing client: debuggable builds use the simulated billing, others RevenueCat.
        8 -> if (AppState.initialized) {
            SimulatedBilling(PurchaseManager(SimulatedBilling.testOffers, null))
        } else {
            // The Provider defers reading the main activity until the purchase manager asks for
            // it.
            SubscriptionViewModel(app.paywall.PurchaseManager(AppState.getApp(), Provider<Any?> { AppState.getMainActivity() }))
        }
        // The other kinds' factories are not part of this program.
        else -> null
    }
}
