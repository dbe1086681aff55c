/*
 * Applies one mouse-wheel delta to a scrollable node as a suspendable block. It runs the node's
 * scroll logic under user-input priority, so the wheel step can interrupt a running scroll of
 * lower priority.
 */
package app.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Scrolls [node] by the scaled [delta] of a mouse wheel. */
class WheelScrollLambda(val node: ScrollableNode, val delta: Offset, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logic = node.scrollLogic
        logic.scroll(MutatePriority.UserInput) { with(logic) { dispatchScroll(delta) } }
    }
}
