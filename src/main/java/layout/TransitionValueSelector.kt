/*
 * Modes 0 and 2 take a t0_2 and pick a value by direction: enter for PreEnter to Visible, exit for
 * Visible to PostExit, and layout.B_2.b otherwise. Modes 1 and 3 take an EnterExitState and pick a
 * float, with Visible always 1.0f. Modes 0 and 1 read the a slot of enter.a and exit.a, while
 * modes 2 and 3 read the c slot.
 */
package layout

import androidx.compose.animation.EnterExitState
import kotlin.jvm.internal.Lambda
import t.t0_2

class TransitionValueSelector(
    val enter: layout.H_2,
    val exit: layout.I_2,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (mode) {
            0 -> {
                val current = state as t0_2
                if (current.a(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    // If enter.a.a is null, this falls back to layout.B_2.b instead of failing.
                    enter.a.a?.b ?: layout.B_2.b
                } else if (current.a(EnterExitState.Visible, EnterExitState.PostExit)) {
                    exit.a.a?.b ?: layout.B_2.b
                } else {
                    layout.B_2.b
                }
            }

            1 -> when (state as EnterExitState) {
                EnterExitState.Visible -> 1.0f
                // For example, with PreEnter and enter.a.a null, the result is 1.0f.
                EnterExitState.PreEnter -> enter.a.a?.a ?: 1.0f
                EnterExitState.PostExit -> exit.a.a?.a ?: 1.0f
            }

            2 -> {
                val current = state as t0_2
                if (current.a(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    enter.a.c?.c ?: layout.B_2.b
                } else if (current.a(EnterExitState.Visible, EnterExitState.PostExit)) {
                    exit.a.c?.c ?: layout.B_2.b
                } else {
                    layout.B_2.b
                }
            }

            else -> when (state as EnterExitState) {
                EnterExitState.Visible -> 1.0f
                EnterExitState.PreEnter -> enter.a.c?.a ?: 1.0f
                EnterExitState.PostExit -> exit.a.c?.a ?: 1.0f
            }
        }
    }
}
