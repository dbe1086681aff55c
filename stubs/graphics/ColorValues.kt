// Color.Companion and Color.copy (invented name): packed colour constants and alpha change, handing on to the real androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val DEFAULT: Long = Color.Black.value.toLong()
    @JvmField val UNSET: Long = Color.White.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
