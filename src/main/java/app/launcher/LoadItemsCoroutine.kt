/*
 * Waits until the billing client reports a connection, loads products into the view model and may
 * open the paywall. Any failure in that block goes to handleError, and isProcessing is cleared
 * afterwards in both cases.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class LoadItemsCoroutine(
    private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is read before suspending, so the later check uses the onboarding state from the
        // start.
        val wasShowingOnboarding = viewModel.getShowOnboarding()
        viewModel.billingClient.connectionState().filter { it }.first()

        runCatching {
            viewModel.productsState.value = viewModel.billingClient.getProducts()
            viewModel.errorMessage = ""
            if ((!wasShowingOnboarding || viewModel.isProcessing.value) && !viewModel.billingClient.connectionState().value) {
                viewModel.showPaywall(viewModel.pendingSource ?: "launch")
            }
        }.onFailure { e ->
            viewModel.handleError(e)
        }
        viewModel.isProcessing.value = false
    }
}
