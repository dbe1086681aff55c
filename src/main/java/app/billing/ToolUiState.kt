/*
 * Holds the state the billing clients share. Premium, connection and loaded offers live here as
 * flows, and subclasses fill them through loadProducts, refresh and launchPurchase.
 */
package app.billing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The billing client the screens use, over one of the billing back ends. */
abstract class ToolUiState {
    /**
     * Public and mutable, so whatever grants premium writes to it directly.
     */
    val isPremium = MutableStateFlow(false)
    protected val connected = MutableStateFlow(false)
    /**
     * null means nothing has loaded yet, and getProducts then returns null.
     */
    protected val products = MutableStateFlow<Result<List<Offer>>?>(null)

    /** The store's paywall metadata, read as remote config. */
    abstract val flow: r6.Z_2

    /**
     * Returns the same flow instance as isPremium, typed read-only.
     */
    fun premiumState(): StateFlow<Boolean> = isPremium

    // A premium user prints without passing the paywall.
    val loadingState: StateFlow<Boolean> get() = isPremium

    fun connectionState(): StateFlow<Boolean> = connected

    /** The offers loaded so far; a failed load throws its error. */
    fun getProducts(): List<Offer>? = products.value?.getOrThrow()

    abstract suspend fun loadProducts(): List<Offer>

    abstract fun refresh()

    abstract fun launchPurchase(offer: Offer)
}
