// ExitTransition (minified): the real androidx.compose.animation.ExitTransition, built from a config; `a` is its config.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package layout

import androidx.compose.animation.EnterExitTransitionConfig
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExitTransitionImpl

typealias I_2 = ExitTransition

fun I_2(config: EnterExitTransitionConfig): ExitTransition = ExitTransitionImpl(config)

val ExitTransition.a: EnterExitTransitionConfig get() = config
