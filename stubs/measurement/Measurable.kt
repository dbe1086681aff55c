// Measurable (invented name): a child to measure on packed constraints, handing on to the real androidx.compose.ui.layout.Measurable.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package measurement

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints

class Measurable(val real: IntrinsicMeasurable) {
    /**
     * Only a wrapped androidx Measurable can be measured; one built from a plain
     * IntrinsicMeasurable, as the intrinsic paths build, throws ClassCastException here.
     */
    fun measure(constraints: Long): Placeable =
        Placeable((real as androidx.compose.ui.layout.Measurable).measure(Constraints(constraints)))

    fun minIntrinsicWidth(height: Int): Int = real.minIntrinsicWidth(height)
    fun maxIntrinsicWidth(height: Int): Int = real.maxIntrinsicWidth(height)
    fun minIntrinsicHeight(width: Int): Int = real.minIntrinsicHeight(width)
    fun maxIntrinsicHeight(width: Int): Int = real.maxIntrinsicHeight(width)
}
