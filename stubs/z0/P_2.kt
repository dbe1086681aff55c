// Placeable.PlacementScope (minified): places measured children, handing on to the real androidx.compose.ui.layout.Placeable.PlacementScope.
package z0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class P_2(val real: Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun e(scope: P_2, placeable: Q_2, position: Long) {
            with(scope.real) { placeable.real.place(IntOffset(position.shr(32).toInt(), position.toInt())) }
        }
    }
}
