// LayoutModifier (invented name): a layout modifier on packed constraints and a wrapped child, bridged to the real androidx.compose.ui.layout.LayoutModifier.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package measurement

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints
import node.IntrinsicScope

interface LayoutModifier : androidx.compose.ui.layout.LayoutModifier {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
    /**
     * Unlike the real LayoutModifier, whose intrinsic methods have defaults, every implementer
     * must supply these four, and the overrides below always hand on to them.
     */
    fun minIntrinsicWidth(scope: IntrinsicScope, measurable: Measurable, height: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: Measurable, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicScope, measurable: Measurable, width: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: Measurable, width: Int): Int
    fun fold(initial: Any?, operation: Function2<*, *, *>): Any?

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: Constraints
    ): androidx.compose.ui.layout.MeasureResult = measure(MeasureScope(this), Measurable(measurable), constraints.value).real

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(IntrinsicScope(this), Measurable(measurable), height)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(IntrinsicScope(this), Measurable(measurable), height)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(IntrinsicScope(this), Measurable(measurable), width)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(IntrinsicScope(this), Measurable(measurable), width)
}
