/*
 * Interface that offers a flow of screen id strings to its collectors.
 */
package billing

import kotlinx.coroutines.flow.Flow

/** A billing back end that knows the store's user id. */
interface PurchaseTracker {
    val screenIdFlow: Flow<String>
}
