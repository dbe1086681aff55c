package app.billing

import app.main.AppUtils
import app.main.LoadingState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PurchaseManager(
    val testOffers: List<Offer>,
    map: Map<String?, List<Offer>>?,
) : BillingService {
    private val purchasingFlow = MutableStateFlow(false)
    override val purchasing: StateFlow<Boolean> get() = purchasingFlow

    /**
     * A CompletableDeferred completes only once, so repeated retries keep the first offer list.
     */
    private val billingClientFlow = CompletableDeferred<List<Offer>>()

    /**
     * This suspends until retryConnection completes the deferred, and never returns if it is not
     * called.
     */
    override suspend fun awaitConnection() = billingClientFlow.await()

    private val offerMapFlow = MutableStateFlow(map)
    override val offerMap: StateFlow<Map<String?, List<Offer>>?> get() = offerMapFlow

    override val isSupported get() = true

    /**
     * Simulate the connection: after a delay the connection is completed
     * with the test offers.
     */
    override fun retryConnection() {
        // GlobalScope is not tied to any caller, so this runs on after the caller is gone.
        GlobalScope.launch(Dispatchers.Main) {
            // Simulate retry delay
            delay(2000)
            billingClientFlow.complete(testOffers)
        }
    }

    /**
     * Simulate a purchase.
     *
     * Raises the loading flag, waits, then shows a test dialog
     * offering to buy the given offer.
     */
    override fun purchase(offer: Offer) {
        GlobalScope.launch(Dispatchers.Main) {
            // This launch never clears the flag; flashPurchaseState, run from the Buy action,
            // clears it.
            LoadingState.isLoading.value = true
            // Simulate a delay
            delay(2000)
            AppUtils.showDialog(
                "Test", offer.toString(),
                "Buy for ${offer.formattedPrice}" to {
                    flashPurchaseState()
                    true
                },
                "Cancel" to null,
            ) {}
        }
    }

    /**
     * Simulate a purchase state: the loading flag is raised
     * and cleared again after a short delay.
     */
    override fun flashPurchaseState() {
        // Each call starts its own two-second pulse. With overlapping calls, the first to finish
        // clears the flag while later ones still wait.
        GlobalScope.launch(Dispatchers.Main) {
            LoadingState.isLoading.value = true
            delay(2000)
            LoadingState.isLoading.value = false
        }
    }
}
