package layout

import Q.k0_2
import t.x0_2

class TransitionCollector(
    val transitionState: x0_2,
    val state: Q.Y_2,
) {
    suspend operator fun invoke(scope: k0_2) {
        // The mode-0 PostExit check is passed to Q.d_2.W; each emission goes to one collector
        // holding scope and state.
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
