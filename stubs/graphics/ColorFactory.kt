// Color(argb) (invented name): packs an ARGB colour, handing on to the real androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

object ColorFactory {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
