// Paint (minified): a paint whose `c` sets the alpha, handing on to the real androidx.compose.ui.graphics.Paint.
package j0

class h_2(@JvmField val real: androidx.compose.ui.graphics.Paint) {
    fun c(alpha: Float) {
        real.alpha = alpha
    }
}
