/*
 * Turns ExitStateCheck in mode 0 into a flow through Q.d_2.W and collects it with an M.k_2 built
 * from scope, transitionState and state, suspending while it collects.
 */
package layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import t.x0_2

class TransitionCollector(
    val transitionState: x0_2,
    val state: MutableState<Any?>,
) {
    suspend operator fun invoke(scope: ProduceStateScope<Any?>) {
        Q.d_2.W(ExitStateCheck(transitionState, 0))
            .collect(
                M.k_2(
                    scope,
                    transitionState,
                    state
                )
            )
    }
}
