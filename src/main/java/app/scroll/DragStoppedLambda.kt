/*
 * Unpacks the velocity, x from the high 32 bits and y from the low, matching DragNode's layout. It
 * then passes the result to the node's ScrollingLogic for the post-drag fling.
 */
package app.scroll

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Flings [node] with the packed release [velocity] of a drag. */
class DragStoppedLambda(val node: ScrollableNode, val velocity: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.scrollLogic.onDragStopped(
            Velocity(Float.fromBits((velocity shr 32).toInt()), Float.fromBits(velocity.toInt()))
        )
    }
}
