/*
 * Loads offers into productsState and clears errorMessage; any failure is passed to handleError
 * instead of being rethrown.
 */
package app.launcher

internal class ProductLoader(
    private val owner: SubscriptionViewModel
) {
    suspend fun load() {
        try {
            owner.productsState.value = owner.billingClient.loadProducts()
            owner.errorMessage = ""
        } catch (e: Throwable) {
            SubscriptionViewModel.handleError(owner, e)
        }
    }
}
