// Rect (minified): a rectangle whose `b` is its bottom and `c` its right, holding the real androidx.compose.ui.geometry.Rect.
package i0

import androidx.compose.ui.geometry.Rect

class d_2(left: Float, top: Float, right: Float, bottom: Float) {
    @JvmField val rect = Rect(left, top, right, bottom)

    fun b(): Float = rect.bottom
    fun c(): Float = rect.right
}
