/*
 * Click handler that launches a coroutine in the given scope to run OfferRefreshSuspend on the
 * sheet state; it returns before that work finishes.
 */
package sheet

import app.offer.OfferRefreshSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.SheetState

// kind 1: hide the offer sheet.
class DismissLambda(private val kind: Int, private val sheetState: SheetState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { OfferRefreshSuspend(sheetState)(this) }
    }
}
