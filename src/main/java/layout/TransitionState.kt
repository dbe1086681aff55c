package layout

import Q.f0_2
import t.t0_2
import t.x0_2

class TransitionState(
    val transitionState: x0_2,
    var transition: c0.c_2,
) : t0_2 {
    /**
     * Starts at 0L wrapped by W0.j_2.
     */
    val current: f0_2 = Q.d_2.M(W0.j_2(0L))
    val animations: q.z_2

    init {
        val emptyMetadata = q.F_2.a
        animations = q.z_2()
    }

    /**
     * True only for this exact initial and target pair; a swapped pair or one matching side
     * returns false.
     */
    override fun a(initialState: Enum<*>, targetState: Enum<*>): Boolean {
        return initialState == b() && targetState == c()
    }

    override fun b(): Any? {
        return transitionState.f().b()
    }

    override fun c(): Any? {
        return transitionState.f().c()
    }
}
