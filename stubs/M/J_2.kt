// Material Colors (minified): wrapper handing on to the real androidx.compose.material.Colors.
package M

import androidx.compose.material.Colors

class J_2(@JvmField val colors: Colors) {
    constructor(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
        error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long, isLight: Boolean,
    ) : this(
        Colors(
            ComposeBridge.color(primary), ComposeBridge.color(primaryVariant), ComposeBridge.color(secondary),
            ComposeBridge.color(secondaryVariant), ComposeBridge.color(background), ComposeBridge.color(surface),
            ComposeBridge.color(error), ComposeBridge.color(onPrimary), ComposeBridge.color(onSecondary),
            ComposeBridge.color(onBackground), ComposeBridge.color(onSurface), ComposeBridge.color(onError), isLight,
        )
    )

    /**
     * Only surface, error and onPrimary can be read back, as the packed bits of the library Color.
     */
    fun f(): Long = colors.surface.value.toLong()
    fun g(): Long = colors.error.value.toLong()
    fun h(): Long = colors.onPrimary.value.toLong()
}
