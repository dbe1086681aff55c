package app.billing

import app.fentaria.scan.ActionHandler
import app.fentaria.scan.ScheduleNotificationCoroutine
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
    val offers get() = products
    val onError: (String?) -> Unit = { ScheduleNotificationCoroutine.messenger.tryEmit(it) }
    val onLoading: (Boolean) -> Unit = { LoadingState.isLoading.value = it }

    @Suppress("UNCHECKED_CAST")
    override val flow = r6.Z_2(billing.metadataState as MutableStateFlow<Any?>)
    override val screenIdFlow = billing.customerInfoListener.info.filterNotNull().map { Purchases.sharedInstance.appUserID }

    init {
        GlobalScope.launch(Dispatchers.Main) { collectOffers(this@SubscriptionViewModel) }
    }

    override suspend fun loadProducts(): List<Offer> {
        buildOfferList(this)
        connected.value = true
        return products.value!!.getOrThrow()
    }

    // Restores the purchases.
    override fun refresh() {
        GlobalScope.launch(Dispatchers.Main) { refreshOffers(this@SubscriptionViewModel) }
    }

    override fun launchPurchase(offer: Offer) {
        onLoading(true)
        GlobalScope.launch(Dispatchers.Main) { loadOffers(this@SubscriptionViewModel, offer) }
    }

    // Stores the id and hands it to the store.
    fun updateFirebaseAppInstanceId(id: String?) {
        ActionHandler(this, 2).invoke(id)
    }
}
