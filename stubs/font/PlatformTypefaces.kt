// PlatformTypefaces (invented name): plain stand-in for ui-text's internal PlatformTypefaces interface, weights as font.FontWeight.
package font

import android.graphics.Typeface

interface PlatformTypefaces {
    fun createNamed(family: GenericFontFamily, style: FontWeight, variant: Int): Typeface

    fun createDefault(style: FontWeight, variant: Int): Typeface
}
