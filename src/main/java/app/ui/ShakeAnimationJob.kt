/*
 * Shakes a float animatable until the coroutine is cancelled. Every 6 s it moves linearly to -4,
 * swings to +4 and returns to 0, about 140 ms of motion in all.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.ShakeAnimationJob(animatable: Animatable<Float, AnimationVector1D>) {
    val amplitude = 8f
    val iterations = 1
    val duration = 70
    val delayAfterDone = 6000L

    while (isActive) {
        delay(delayAfterDone)

        // Each animateTo suspends until it finishes, so the three legs run in order. The
        // half-length first and last legs cover half the middle swing's distance, so the speed
        // stays constant throughout.
        animatable.animateTo(
            targetValue = -amplitude / 2,
            animationSpec = tween(duration / 2, easing = LinearEasing),
        )
        animatable.animateTo(
            targetValue = amplitude / 2,
            animationSpec = repeatable(
                iterations = iterations,
                animation = tween(
                    durationMillis = duration,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            )
        )
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(duration / 2, easing = LinearEasing),
        )
    }
}
