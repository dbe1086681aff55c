/*
 * Fades alpha to fully opaque over 10.5 seconds, then sets showOnboarding, calls onDone and plays
 * a long-press haptic.
 */
package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

suspend fun FadeInAndNavigate(
    alpha: Animatable<Float, AnimationVector1D>,
    onDone: () -> Unit,
    hapticFeedback: HapticFeedback,
    showOnboarding: MutableState<Boolean>
) {
    alpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 10500)
    )
    // These steps are reached only if animateTo completes; cancelling the coroutine mid-fade
    // throws, so none of them run.
    showOnboarding.value = true
    onDone()
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
}
