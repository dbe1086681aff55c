// MeasureScope (invented name): the scope of a measure pass, handing on to the real androidx.compose.ui.layout.MeasureScope.
package measurement

class MeasureScope(val real: androidx.compose.ui.layout.MeasureScope) {
    fun isLookingAhead(): Boolean = real.isLookingAhead
}
