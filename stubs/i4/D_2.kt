// Brush.Companion (minified): a horizontal gradient over boxed colours, handing on to the real androidx.compose.ui.graphics.Brush.
package i4

import androidx.compose.ui.graphics.Brush

object D_2 {
    @JvmStatic
    fun d(colors: List<j0.w_2>): Brush = Brush.horizontalGradient(colors.map { it.color })
}
