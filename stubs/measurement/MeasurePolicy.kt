// MeasurePolicy (invented name): a measure policy on packed constraints and wrapped children, bridged to the real androidx.compose.ui.layout.MeasurePolicy.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package measurement

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult
    /**
     * Unlike the real MeasurePolicy, whose intrinsic methods have defaults, every implementer must
     * supply these four, and the overrides below always hand on to them.
     */
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Constraints
    ): androidx.compose.ui.layout.MeasureResult =
        measure(MeasureScope(this), measurables.map { Measurable(it) }, constraints.value).real

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        minIntrinsicWidth(IntrinsicMeasureScope(this), measurables.map { Measurable(it) }, height)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        maxIntrinsicWidth(IntrinsicMeasureScope(this), measurables.map { Measurable(it) }, height)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        minIntrinsicHeight(IntrinsicMeasureScope(this), measurables.map { Measurable(it) }, width)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        maxIntrinsicHeight(IntrinsicMeasureScope(this), measurables.map { Measurable(it) }, width)
}
