// EnterTransition (minified): the real androidx.compose.animation.EnterTransition; `a` is its config.
package layout

import androidx.compose.animation.EnterExitTransitionConfig
import androidx.compose.animation.EnterTransition

typealias H_2 = EnterTransition

val EnterTransition.a: EnterExitTransitionConfig get() = config
