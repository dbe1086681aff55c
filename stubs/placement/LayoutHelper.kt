// MeasureScope.layout (invented name): reports a size and places children through a block, handing on to the real MeasureScope.layout.
package placement

import measurement.MeasureResult
import measurement.MeasureScope

object LayoutHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<*, *>): MeasureResult =
        MeasureResult(scope.real.layout(width, height) { (placement as Function1<Any?, Any?>).invoke(z0.P_2(this)) })
}
