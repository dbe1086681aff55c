// TextUnit (minified): reads the value of a packed androidx.compose.ui.unit.TextUnit.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package W0

import androidx.compose.ui.unit.TextUnit

object m_2 {
    @JvmStatic
    fun c(packed: Long): Float = TextUnit(packed).value
}
