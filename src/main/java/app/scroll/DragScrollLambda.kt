/*
 * Invoked with the ScrollScope of a running scroll. It gives forEachDelta a block that sends each
 * delta through logic's nested-scroll-aware dispatch, so every delta of one drag runs inside that
 * single scroll.
 */
package app.scroll

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

/** Scrolls by every drag delta inside one scroll of [logic]. */
class DragScrollLambda(val forEachDelta: DragBlock, val logic: ScrollingLogic, completion: Continuation<*>?) :
    suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        forEachDelta { delta -> with(logic) { scope.dispatchScroll(delta) } }
    }
}
