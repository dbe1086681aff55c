/*
 * Holds one scrollable state with its fling behavior and nested-scroll dispatcher, and sends every
 * scroll and fling through the same sequence. Drag and key deltas go through dispatchScroll inside
 * a scroll block. A nested child's leftovers go through performRawScroll, and velocities go
 * through onDragStopped or doFlingAnimation. Offsets and velocities are reduced to the
 * orientation's axis. reverseDirection flips the sign both on the way in and on the way out, so
 * results stay in the caller's direction.
 */
package app.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** Turns deltas and velocities along [orientation] into scrolls of [state], sharing them with nested-scroll parents. */
class ScrollingLogic(
    val state: ScrollableState,
    val overscrollEffect: OverscrollEffect?,
    val flingBehavior: FlingBehavior,
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val nestedScrollDispatcher: NestedScrollDispatcher
) {
    private fun Offset.along(): Float = if (orientation == Orientation.Horizontal) x else y

    private fun Float.toOffset(): Offset = if (orientation == Orientation.Horizontal) Offset(this, 0f) else Offset(0f, this)

    private fun Float.reverseIfNeeded(): Float = if (reverseDirection) -this else this

    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        state.scroll(priority, block)
    }

    /** Parents take their part of [delta] first, this state the rest, and parents what is left after. */
    fun ScrollScope.dispatchScroll(delta: Offset): Offset {
        val preConsumed = nestedScrollDispatcher.dispatchPreScroll(delta, NestedScrollSource.UserInput)
        val available = delta - preConsumed
        // Vertical with reverseDirection, for example: a delta of 30 with 10 pre-consumed leaves
        // 20, which the state receives as -20. If the state consumes -15, flipping gives 15, and
        // the remaining 5 is offered to parents.
        val consumed = scrollBy(available.along().reverseIfNeeded()).reverseIfNeeded().toOffset()
        val postConsumed = nestedScrollDispatcher.dispatchPostScroll(consumed, available - consumed, NestedScrollSource.UserInput)
        return preConsumed + consumed + postConsumed
    }

    /** Scrolls by what a nested child left over, unless this state is already scrolling. */
    fun performRawScroll(available: Offset): Offset =
        if (state.isScrollInProgress) Offset.Zero
        else state.dispatchRawDelta(available.along().reverseIfNeeded()).reverseIfNeeded().toOffset()

    /** Flings this state with [available] and returns the velocity left when it stops. */
    suspend fun doFlingAnimation(available: Velocity): Velocity {
        // Starts as the full velocity and is replaced only once the fling inside the scroll
        // finishes.
        var left = available
        scroll(MutatePriority.Default) {
            val velocity = if (orientation == Orientation.Horizontal) available.x else available.y
            // Only the axis component is flung, and the reported leftover has zero on the other
            // axis.
            val remaining = with(flingBehavior) { performFling(velocity.reverseIfNeeded()) }.reverseIfNeeded()
            left = if (orientation == Orientation.Horizontal) Velocity(remaining, 0f) else Velocity(0f, remaining)
        }
        return left
    }

    /** Flings after a drag, with parents taking their part before and after. */
    suspend fun onDragStopped(velocity: Velocity) {
        // Parents may take part of the velocity before this state flings.
        val preConsumed = nestedScrollDispatcher.dispatchPreFling(velocity)
        val available = velocity - preConsumed
        val left = doFlingAnimation(available)
        // Parents then receive what this state used and what it left.
        nestedScrollDispatcher.dispatchPostFling(available - left, left)
    }
}
