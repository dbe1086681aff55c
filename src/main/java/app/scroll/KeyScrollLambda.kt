/*
 * Runs one scroll at UserInput priority, which can take over a running fling. Inside it, the
 * offset built from the packed amount goes through nested-scroll parents and the state.
 */
package app.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Scrolls [node] by the packed offset [amount] of a page key. */
class KeyScrollLambda(val node: ScrollableNode, val amount: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logic = node.scrollLogic
        logic.scroll(MutatePriority.UserInput) { with(logic) { dispatchScroll(Offset(amount)) } }
    }
}
