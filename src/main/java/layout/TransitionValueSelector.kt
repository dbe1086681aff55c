package layout

import kotlin.jvm.internal.Lambda
import layout.u_2
import t.t0_2

class TransitionValueSelector(
    val enter: layout.H_2,
    val exit: layout.I_2,
    val mode: Int
) : Lambda<Any?>(1), d6.b_2 {
    /**
     * Modes 0 and 2 pick a value by transition pair; modes 1 and 3 pick a float by single state.
     */
    override fun invoke(state: Any?): Any? {
        return when (mode) {
            0 -> {
                val current = state as t0_2
                // Only PreEnter to Visible reads enter and only Visible to PostExit reads exit;
                // any other pair, or a missing spec, falls back to B_2.b.
                if (current.a(u_2.PreEnter, u_2.Visible)) {
                    enter.a.a?.b ?: layout.B_2.b
                } else if (current.a(u_2.Visible, u_2.PostExit)) {
                    exit.a.a?.b ?: layout.B_2.b
                } else {
                    layout.B_2.b
                }
            }

            1 -> when (state as u_2) {
                // Visible is always 1.0f; the other states use their spec's a, or 1.0f when the
                // spec is null.
                u_2.Visible -> 1.0f
                u_2.PreEnter -> enter.a.a?.a ?: 1.0f
                u_2.PostExit -> exit.a.a?.a ?: 1.0f
            }

            2 -> {
                val current = state as t0_2
                if (current.a(u_2.PreEnter, u_2.Visible)) {
                    enter.a.c?.c ?: layout.B_2.b
                } else if (current.a(u_2.Visible, u_2.PostExit)) {
                    exit.a.c?.c ?: layout.B_2.b
                } else {
                    layout.B_2.b
                }
            }

            else -> when (state as u_2) {
                u_2.Visible -> 1.0f
                u_2.PreEnter -> enter.a.c?.a ?: 1.0f
                u_2.PostExit -> exit.a.c?.a ?: 1.0f
            }
        }
    }
}
