// PlatformTypefaces (invented name): ui-text's library-internal PlatformTypefaces interface, no public API to hand on to; plain stand-in, weights as font.FontWeight.
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.GenericFontFamily

interface PlatformTypefaces {
    fun createNamed(family: GenericFontFamily, style: FontWeight, variant: Int): Typeface

    fun createDefault(style: FontWeight, variant: Int): Typeface
}
