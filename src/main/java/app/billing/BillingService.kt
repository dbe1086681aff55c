/*
 * Declares the contract a billing back end meets: observable purchasing and offer state, a
 * suspending connect that yields the offers, and calls to retry the connection and to purchase.
 */
package app.billing

import kotlinx.coroutines.flow.StateFlow

/** A billing back end run by the app itself. */
interface BillingService {
    val purchasing: StateFlow<Boolean>
    val offerMap: StateFlow<Map<String?, List<Offer>>?>
    val isSupported: Boolean

    /** Suspends until the connection is made and gives its offers. */
    suspend fun awaitConnection(): List<Offer>
    fun retryConnection()
    fun purchase(offer: Offer)
    fun flashPurchaseState()
}
