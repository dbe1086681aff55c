/*
 * Dark-theme base colours as packed Long values. @JvmField exposes them as plain static fields;
 * three come from ColorTokens and onSurface is white.
 */
package indication

import androidx.compose.ui.graphics.Color

/**
 * The dark theme's base colours, as packed colour values.
 */
object Palette {
    @JvmField val primary: Long = ColorTokens.surfaceColor
    @JvmField val background: Long = ColorTokens.onSurfaceColor
    @JvmField val surface: Long = ColorTokens.outlineColor
    @JvmField val onSurface: Long = Color.White.value.toLong()
}
