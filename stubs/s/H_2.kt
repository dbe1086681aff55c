// EnterTransition from its config (minified): rebuilds the real androidx.compose.animation.EnterTransition through the public fadeIn, slideIn, expandIn and scaleIn.
package s

import androidx.compose.animation.EnterExitTransitionConfig
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideIn

fun H_2(config: EnterExitTransitionConfig): EnterTransition {
    var transition = EnterTransition.None
    config.fade?.let { transition += fadeIn(it.animationSpec, it.alpha) }
    config.slide?.let { transition += slideIn(it.animationSpec, it.slideOffset) }
    config.changeSize?.let { transition += expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    config.scale?.let { transition += scaleIn(it.animationSpec, it.scale, it.transformOrigin) }
    return transition
}
