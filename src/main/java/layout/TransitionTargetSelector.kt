/*
 * Mode 0 is true when target differs from transitionState.d.value. Mode 1 builds A0_2 with 0, and
 * any other mode builds it with 1.
 */
package layout

import kotlin.jvm.internal.Lambda
import t.A0_2
import t.x0_2

class TransitionTargetSelector(
    val transitionState: x0_2,
    val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (mode) {
            0 -> target != transitionState.d.value
            1 -> A0_2(transitionState, 0)
            else -> A0_2(transitionState, 1)
        }
    }
}
