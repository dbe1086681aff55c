// One drag gesture along an orientation (minified): waits for a press and touch slop, then reports each drag amount, through the real androidx.compose.foundation.gestures drag APIs.
package app.scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation

class D_2(
    val orientation: Orientation,
    val onDrag: Function2<*, *, *>,
    val onDragStart: (Offset) -> Unit,
    val onDragEnd: () -> Unit,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val drag = onDrag as Function2<Any?, Any?, Any?>
        val horizontal = orientation == Orientation.Horizontal
        val down = awaitFirstDown(requireUnconsumed = false)
        var overSlop = 0f
        val slop = if (horizontal) {
            awaitHorizontalTouchSlopOrCancellation(down.id) { change, over -> change.consume(); overSlop = over }
        } else {
            awaitVerticalTouchSlopOrCancellation(down.id) { change, over -> change.consume(); overSlop = over }
        }
        if (slop != null) {
            onDragStart(slop.position)
            drag(slop, overSlop)
            val completed = if (horizontal) {
                horizontalDrag(slop.id) { drag(it, it.positionChange().x); it.consume() }
            } else {
                verticalDrag(slop.id) { drag(it, it.positionChange().y); it.consume() }
            }
            // In this stub a drag that ends without completing calls nothing. Compose's horizontal
            // and vertical drag detectors call onDragCancel in that case.
            if (completed) onDragEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (gesture as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
