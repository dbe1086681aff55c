// MeasureResult (invented name): the result of a measure pass, holding the real androidx.compose.ui.layout.MeasureResult.
package measurement

class MeasureResult(val real: androidx.compose.ui.layout.MeasureResult)
