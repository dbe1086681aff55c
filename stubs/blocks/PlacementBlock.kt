// Placement block (invented name): places the measured children at the origin in order, through the real PlacementScope.
package blocks

class PlacementBlock(val tag: Int, val placeables: List<*>) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        for (placeable in placeables) {
            z0.P_2.e(scope as z0.P_2, placeable as z0.Q_2, 0L)
        }
    }
}
