// ExitTransition (minified): the real androidx.compose.animation.ExitTransition, rebuilt from a config through the public fadeOut, slideOut, shrinkOut and scaleOut; `a` is its config.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package layout

import androidx.compose.animation.EnterExitTransitionConfig
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideOut

typealias I_2 = ExitTransition

/**
 * Only fade, slide, changeSize, scale and hold are read, so the config's effectsMap is dropped
 * here, unlike the real ExitTransition, which keeps the whole config.
 */
fun I_2(config: EnterExitTransitionConfig): ExitTransition {
    var transition = if (config.hold) ExitTransition.KeepUntilTransitionsFinished else ExitTransition.None
    config.fade?.let { transition += fadeOut(it.animationSpec, it.alpha) }
    config.slide?.let { transition += slideOut(it.animationSpec, it.slideOffset) }
    config.changeSize?.let { transition += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    config.scale?.let { transition += scaleOut(it.animationSpec, it.scale, it.transformOrigin) }
    return transition
}

val ExitTransition.a: EnterExitTransitionConfig get() = config
