// FontStyle (invented name): compares values of the real androidx.compose.ui.text.font.FontStyle.
package font

object FontStyle {
    @JvmStatic
    fun isSame(a: Int, b: Int): Boolean = androidx.compose.ui.text.font.FontStyle(a) == androidx.compose.ui.text.font.FontStyle(b)
}
