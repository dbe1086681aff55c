// IntrinsicMeasureScope (invented name): the scope of an intrinsic query, holding the real androidx.compose.ui.layout.IntrinsicMeasureScope.
package measurement

class IntrinsicMeasureScope(val real: androidx.compose.ui.layout.IntrinsicMeasureScope)
