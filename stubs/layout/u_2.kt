// EnterExitState (minified): the real androidx.compose.animation.EnterExitState.
package layout

typealias u_2 = androidx.compose.animation.EnterExitState
