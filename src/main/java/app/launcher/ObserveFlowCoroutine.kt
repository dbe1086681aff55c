/*
 * Collects the billing client's connection state and ignores each value, suspending for as long as
 * collection runs.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class ObserveFlowCoroutine(
    private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.billingClient.connectionState().collect { }
    }
}
