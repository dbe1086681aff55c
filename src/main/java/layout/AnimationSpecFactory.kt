package layout

import app.interop.helpers.E4_2
import kotlin.jvm.internal.Lambda
import layout.u_2
import t.M0_2

/**
 * Mode 0 builds a spec and ignores both arguments; any other mode compares two u_2 states.
 */
class AnimationSpecFactory(arity: Int, val mode: Int) : Lambda<Any?>(arity), d6.d_2 {
    override fun invoke(value1: Any?, value2: Any?): Any? {
        when (mode) {
            0 -> {
                val thresholds: Map<*, *> = M0_2.a
                val threshold = E4_2.a(1, 1)
                // Every call builds a new spec from 400.0f and a threshold made from (1, 1).
                return t.d_2.s(400.0f, W0.j_2(threshold), 1)
            }

            else -> {
                val initial = value1 as u_2
                val target = value2 as u_2
                // True only when both states are PostExit
                return initial == target && target == u_2.PostExit
            }
        }
    }

    companion object {
        @JvmField
        val sizeSpring = AnimationSpecFactory(2, 0)

        @JvmField
        val bothPostExit = AnimationSpecFactory(2, 1)
    }
}
