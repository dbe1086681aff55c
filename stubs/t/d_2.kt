// Animation-core top-level functions (minified, merged class): each member calls the real androidx.compose.animation.core API.
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
object d_2 {
    @JvmStatic
    fun a(initialValue: Float): c_2 = c_2(Animatable(initialValue))

    @JvmStatic
    fun t(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<Any?> =
        tween(
            if (default and 1 == 0) durationMillis else 300,
            if (default and 2 == 0) delayMillis else 0,
            if (default and 4 == 0 && easing != null) easing else FastOutSlowInEasing,
        )

    /**
     * The default mask is ignored, so stiffness and threshold are always used as passed; the
     * library's spring puts in Spring.StiffnessMedium and a null threshold for defaulted ones.
     */
    @JvmStatic
    fun s(stiffness: Float, visibilityThreshold: Any?, default: Int): SpringSpec<Any?> =
        spring(Spring.DampingRatioNoBouncy, stiffness, visibilityThreshold)

    @JvmStatic
    fun r(composer: Q.o_2): InfiniteTransition {
        return M.ComposeBridge.value<InfiniteTransition>(composer) { rememberInfiniteTransition() }
    }

    @JvmStatic
    fun g(transition: InfiniteTransition, targetValue: Float, spec: InfiniteRepeatableSpec<*>, composer: Q.o_2, changed: Int): State<Float> {
        return M.ComposeBridge.value<State<Float>>(composer)
            { transition.animateFloat(0f, targetValue, spec as InfiniteRepeatableSpec<Float>) }
    }
}
