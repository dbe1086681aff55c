/*
 * Computes a position with state.transition.a from the placement's r and s packed by E4_2.a, the
 * offset, and a fixed left-to-right direction. It then passes the scope, the placement and that
 * position to z0.P_2.e.
 */
package layout

import androidx.compose.ui.unit.LayoutDirection
import app.interop.helpers.E4_2
import kotlin.jvm.internal.Lambda

class PlacementDrawAction(
    val state: TransitionState,
    val placement: z0.Q_2,
    val offset: Long
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val alignment = state.transition
        z0.P_2.e(
            scope as z0.P_2,
            placement,
            alignment.a(
                E4_2.a(placement.r, placement.s),
                offset,
                LayoutDirection.Ltr
            )
        )
        return Unit
    }
}
