// Compose text Typeface style helper (invented name): hands on to the served androidx.compose.ui.text.font.getAndroidTypefaceStyle.
package typeface

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

object TypefaceStyles {
    @JvmStatic
    fun toAndroidStyle(weight: font.FontWeight, style: Int): Int =
        getAndroidTypefaceStyle(androidx.compose.ui.text.font.FontWeight(weight.weight), FontStyle(style))
}
