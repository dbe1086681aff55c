/*
 * Adapts the app's RevenueCat purchase manager to the ToolUiState client. Offer collection starts
 * in the initializer, and loading, restoring and purchasing each hand this client to a helper
 * function that runs on the main dispatcher. Errors and loading go to app-wide channels: the
 * shared message flow and LoadingState.
 */
package app.billing

import app.fentaria.scan.ActionHandler
import app.fentaria.scan.ScheduleNotificationCoroutine
import app.R
import app.main.AppState
import app.main.LoadingState
import app.paywall.PurchaseManager
import billing.PurchaseTracker
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The billing client over RevenueCat. Premium follows the store's active entitlements. */
class SubscriptionViewModel(val billing: PurchaseManager) : ToolUiState(), PurchaseTracker {
    /**
     * The same flow as products, exposed publicly under another name.
     */
    val offers get() = products
    // A billing failure shows its message, or that no charge will apply.
    val onError: (String?) -> Unit = { message ->
        ScheduleNotificationCoroutine.messenger.tryEmit(
            message?.takeIf { it.isNotBlank() }
                ?: AppState.getApp().getString(R.string.uh_oh_something_went_wrong_no_charge_will_apply_please_try_again)
        )
    }
    /**
     * Writes straight into the global loading flag, so every screen watching LoadingState sees the
     * change.
     */
    val onLoading: (Boolean) -> Unit = { LoadingState.isLoading.value = it }

    /**
     * The unchecked cast only widens the element type; the metadata state must already be a
     * MutableStateFlow, or the cast fails when this object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override val flow = r6.Z_2(billing.metadataState as MutableStateFlow<Any?>)
    /**
     * Emits the shared Purchases instance's app user id each time non-null customer info arrives;
     * the info itself only acts as a trigger.
     */
    override val screenIdFlow = billing.customerInfoListener.info.filterNotNull().map { Purchases.sharedInstance.appUserID }

    init {
        // Launched on GlobalScope, so the collection is not cancelled along with any screen.
        GlobalScope.launch(Dispatchers.Main) { collectOffers(this@SubscriptionViewModel) }
    }

    override suspend fun loadProducts(): List<Offer> {
        // Expects buildOfferList to leave products non-null: a null value makes the !! throw, and
        // a stored failure is rethrown by getOrThrow. connected is set before that check, so it
        // turns true even when the load failed.
        buildOfferList(this)
        connected.value = true
        return products.value!!.getOrThrow()
    }

    // Restores the purchases.
    override fun refresh() {
        GlobalScope.launch(Dispatchers.Main) { refreshOffers(this@SubscriptionViewModel) }
    }

    override fun launchPurchase(offer: Offer) {
        // The flag goes up before the coroutine is queued, so the indicator appears on the click
        // itself.
        onLoading(true)
        GlobalScope.launch(Dispatchers.Main) { loadOffers(this@SubscriptionViewModel, offer) }
    }

    // Stores the id and hands it to the store.
    fun updateFirebaseAppInstanceId(id: String?) {
        // Wraps this client with kind 2 and calls the result once with the id; a null id is passed
        // on unchanged.
        ActionHandler(this, 2).invoke(id)
    }
}
