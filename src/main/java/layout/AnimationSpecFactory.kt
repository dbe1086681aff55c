package layout

import androidx.compose.animation.EnterExitState
import androidx.compose.ui.unit.IntSize
import app.interop.helpers.E4_2
import kotlin.jvm.internal.Lambda
import t.M0_2

/**
 * Mode 0 builds a spec and ignores both arguments; any other mode compares two EnterExitState states.
 */
class AnimationSpecFactory(arity: Int, val mode: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(value1: Any?, value2: Any?): Any? {
        when (mode) {
            0 -> {
                val thresholds: Map<*, *> = M0_2.a
                val threshold = E4_2.a(1, 1)
                // Every call builds a new spec from 400.0f and a threshold made from (1, 1).
                return t.d_2.s(400.0f, IntSize(threshold), 1)
            }

            else -> {
                val initial = value1 as EnterExitState
                val target = value2 as EnterExitState
                // True only when both states are PostExit
                return initial == target && target == EnterExitState.PostExit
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
