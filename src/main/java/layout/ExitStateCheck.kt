/*
 * Mode 0 is true only when transitionState.a.f() and transitionState.d.value are both PostExit.
 * Any other mode returns transitionState.b(). TransitionCollector uses mode 0.
 */
package layout

import androidx.compose.animation.EnterExitState
import kotlin.jvm.internal.Lambda
import t.x0_2

class ExitStateCheck(val transitionState: x0_2, val mode: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val current = transitionState.a.f()
                val postExit = EnterExitState.PostExit
                return current == postExit && transitionState.d.value == postExit
            }

            else -> return transitionState.b()
        }
    }
}
