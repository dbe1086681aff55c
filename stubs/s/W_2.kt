// SlideConfig constructor (minified): the real androidx.compose.animation.SlideConfig, as the public slideIn builds it.
package s

import androidx.compose.animation.SlideConfig
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideIn
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("UNCHECKED_CAST")
fun W_2(slideOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<*>): SlideConfig =
    slideIn(animationSpec as FiniteAnimationSpec<IntOffset>, slideOffset).config.slide!!
