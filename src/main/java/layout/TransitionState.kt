/*
 * Implements t0_2 by reading both states from transitionState.f() on each call, so nothing is
 * cached here. It also holds a size state starting at zero and an empty animations map.
 */
package layout

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import t.t0_2
import t.x0_2

class TransitionState(
    val transitionState: x0_2,
    var transition: Alignment,
) : t0_2 {
    /**
     * Starts at 0L wrapped by IntSize.
     */
    val current: MutableState<Any?> = Q.d_2.M(IntSize(0L))
    val animations: MutableScatterMap<Any?, Any?>

    init {
        val emptyMetadata = q.F_2.a
        animations = MutableScatterMap<Any?, Any?>()
    }

    /**
     * For example, a(PreEnter, Visible) is true only when b() returns PreEnter and c() returns
     * Visible; TransitionValueSelector relies on this to tell enter from exit.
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
