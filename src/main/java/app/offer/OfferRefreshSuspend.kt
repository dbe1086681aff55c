/*
 * Closes the held SheetState when invoked from a coroutine.
 */
package app.offer

import kotlinx.coroutines.CoroutineScope
import material.SheetState

class OfferRefreshSuspend(
    val store: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.close()
    }
}
