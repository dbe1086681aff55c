// Compose graphics top-level functions (minified): colour from ARGB, rectangle shape, paint and rect conversion, handing on to the real androidx.compose.ui.graphics.
package j0

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toAndroidRect

object Q_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = graphics.ColorFactory.color(argb)

    @JvmStatic
    fun f(): h_2 = h_2(Paint())

    @JvmStatic
    fun z(rect: androidx.compose.ui.geometry.Rect): android.graphics.Rect = rect.toAndroidRect()
}
