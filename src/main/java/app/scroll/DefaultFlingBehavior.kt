/*
 * Runs a decay animation from the fling velocity and scrolls by each frame's change in position.
 * It stops early when the scroll stops taking the deltas and returns the velocity that is left.
 */
package app.scroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** Flings by decaying the velocity with [flingDecay], scrolling by each step until the scroll stops taking it. */
class DefaultFlingBehavior(var flingDecay: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // A velocity of at most 1 in either direction is returned untouched, without animating.
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var lastValue = 0f
        AnimationState(0f, initialVelocity).animateDecay(flingDecay) {
            // The decay value is an absolute position, so subtracting lastValue gives per-frame
            // deltas; for example, values 0, 12 and 20 give deltas 12 and then 8.
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            // More than half a pixel left unconsumed means the scroll reached its limit. The
            // animation stops, and the current velocity becomes the return value.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}
