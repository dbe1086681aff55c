// TransitionData (minified): builds the real androidx.compose.animation.EnterExitTransitionConfig; `a` is its fade, `c` its scale.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package layout

import androidx.compose.animation.ChangeSizeConfig
import androidx.compose.animation.EnterExitTransitionConfig
import androidx.compose.animation.FadeConfig
import androidx.compose.animation.ScaleConfig
import androidx.compose.animation.SlideConfig
import androidx.compose.animation.core.FiniteAnimationSpec

fun Y_2(
    fade: FadeConfig?,
    slide: SlideConfig?,
    changeSize: ChangeSizeConfig?,
    scale: ScaleConfig?,
    hold: Boolean,
    effectsMap: Map<*, *>?,
    defaults: Int
): EnterExitTransitionConfig = EnterExitTransitionConfig(
    fade = if (defaults and 1 != 0) null else fade,
    slide = if (defaults and 2 != 0) null else slide,
    changeSize = if (defaults and 4 != 0) null else changeSize,
    scale = if (defaults and 8 != 0) null else scale,
    hold = if (defaults and 16 != 0) false else hold,
    effectsMap = if (defaults and 32 != 0 || effectsMap == null) emptyMap() else effectsMap as Map<androidx.compose.animation.TransitionEffectKey<*>, androidx.compose.animation.TransitionEffect>
)

val EnterExitTransitionConfig.a: FadeConfig? get() = fade
val EnterExitTransitionConfig.c: ScaleConfig? get() = scale
val FadeConfig.a: Float get() = alpha
val FadeConfig.b: FiniteAnimationSpec<Float> get() = animationSpec
val ScaleConfig.a: Float get() = scale
val ScaleConfig.c: FiniteAnimationSpec<Float> get() = animationSpec
