/*
 * Wraps a suspending pointer-input node that runs Compose's drag detection, and turns each drag
 * into a start callback, a stream of deltas and a stop callback for subclasses. Each drag gets a
 * fresh unlimited channel. onDrag pushes deltas into it, and drag, launched on the node's
 * coroutine scope at the start, drains it by handing each delta to its block. Ending or cancelling
 * the drag closes the channel, which ends that loop, clears the field and calls onDragStopped.
 * Pointer events reach the detector only while enabled.
 */
package app.scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Detects drags of pointers that pass [canDrag] and reports them: [onDragStarted], the deltas through [drag],
 * then [onDragStopped] with the release velocity packed as x in the high and y in the low 32 bits.
 */
abstract class DragNode(
    private val canDragPointer: (PointerInputChange) -> Boolean,
    var enabled: Boolean,
    var interactionSource: MutableInteractionSource?,
    var orientation: Orientation
) : DelegatingNode(), PointerInputModifierNode, ObserverModifierNode {
    /**
     * Null between drags, so a delta that arrives outside a drag is dropped by the safe call.
     */
    private var deltas: Channel<Offset>? = null
    private val velocityTracker = VelocityTracker()

    private val pointerInput = delegate(SuspendingPointerInputModifierNode {
        detectDragGestures(
            onDragStart = { position ->
                val channel = Channel<Offset>(Channel.UNLIMITED)
                deltas = channel
                velocityTracker.resetTracking()
                onDragStarted(position.packedValue)
                coroutineScope.launch { drag { forEachDelta -> for (delta in channel) forEachDelta(delta) } }
            },
            onDragEnd = { stopDrag(velocityTracker.calculateVelocity().let { pack(it.x, it.y) }) },
            onDragCancel = { stopDrag(0L) },
            onDrag = { change, dragAmount ->
                change.consume()
                velocityTracker.addPosition(change.uptimeMillis, change.position)
                deltas?.trySend(dragAmount)
            }
        )
    })

    /**
     * Stores the raw float bits of x in the upper half and those of y in the lower half. A
     * negative y has its top bit set, and without the mask its sign extension would overwrite x.
     */
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * The channel is closed before onDragStopped, so the delta loop ends and the next drag opens
     * its own channel. A cancelled drag passes 0L, which unpacks to zero velocity on both axes.
     */
    private fun stopDrag(velocity: Long) {
        deltas?.close()
        deltas = null
        onDragStopped(velocity)
    }

    fun canDrag(change: PointerInputChange): Boolean = canDragPointer(change)

    abstract suspend fun drag(forEachDelta: DragBlock)

    abstract fun onDragStarted(startedPosition: Long)

    abstract fun onDragStopped(velocity: Long)

    abstract fun startDragImmediately(): Boolean

    open fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        // While disabled, events never reach the detector, so no drag can start.
        if (enabled) pointerInput.onPointerEvent(pointerEvent, pass, IntSize(bounds))
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onPointerEvent(pointerEvent, pass, bounds.packedValue)

    /**
     * Passed on so the detector can reset when the system cancels the pointer stream.
     */
    override fun onCancelPointerInput() = pointerInput.onCancelPointerInput()

    override fun onObservedReadsChanged() {}
}
