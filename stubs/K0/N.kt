// TextRange (minified): compares packed androidx.compose.ui.text.TextRange values, as the real TextRange equality does.
package K0

import androidx.compose.ui.text.TextRange

object N {
    /**
     * Building each TextRange throws IllegalArgumentException when a packed start or end is
     * negative, unlike the real TextRange equality, which just compares the two Long values.
     */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = TextRange(first.ushr(32).toInt(), first.toInt()) == TextRange(second.ushr(32).toInt(), second.toInt())
}
