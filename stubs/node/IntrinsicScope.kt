// IntrinsicMeasureScope of a layout modifier (invented name): holds the real androidx.compose.ui.layout.IntrinsicMeasureScope.
package node

class IntrinsicScope(val real: androidx.compose.ui.layout.IntrinsicMeasureScope)
