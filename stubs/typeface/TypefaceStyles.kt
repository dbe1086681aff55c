// Compose text Typeface style helper (invented name): library-internal (getAndroidTypefaceStyle), no public API to hand on to; plain stand-in with the same mapping.
package typeface

import android.graphics.Typeface

object TypefaceStyles {
    @JvmStatic
    fun toAndroidStyle(weight: font.FontWeight, style: Int): Int {
        val bold = weight.weight >= 600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
