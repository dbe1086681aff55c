/*
 * Builds one shared set of theme values in the object's initializer: a J_2 color set from Palette
 * entries and fixed colors, a Shapes of three G.e.a sizes, and a lazily built typography. Theme
 * reads all three and passes them, with the wrapped content, to a0_2.f. It skips that call when
 * the composer reports that nothing changed.
 */
package indication

import M.H2_2
import M.J_2
import M.L_2
import M.a0_2
import Q.V0_2
import Q.o0_2
import androidx.compose.material.Shapes
import app.interop.helpers.e4_2
import j0.Q_2
import j0.w_2
import theme.TypographyFactory

object IndicationDefaults {
    @JvmField
    val themeState = ThemeState()

    @JvmField
    val colors: J_2

    @JvmField
    val shapes: Shapes

    @JvmField
    val typography: Lazy<Any?>

    init {
        val primary = Palette.primary
        val background = Palette.background
        val surface = Palette.surface
        val baseColor = w_2.e
        val onSurface = Palette.onSurface
        val local: V0_2 = L_2.a
        // A raw packed color value, turned into a color by Q_2.d, that fills the seventh J_2 slot.
        val outlineColor = Q_2.d(4291782265L)
        val edgeColor = w_2.b
        // Primary fills the first four slots, and baseColor and onSurface each fill two adjacent
        // slots, so reordering these arguments changes which slot gets which color.
        colors = J_2(
            primary,
            primary,
            primary,
            primary,
            background,
            surface,
            outlineColor,
            baseColor,
            baseColor,
            onSurface,
            onSurface,
            edgeColor,
            false
        )
        shapes =
            Shapes(
                G.e.a(14),
                G.e.a(16),
                G.e.a(134)
            )
        // Lazy, so the TypographyFactory result is built only on the first read in Theme, which
        // casts it to H2_2.
        typography = e4_2.b(TypographyFactory(16))
    }

    @JvmStatic
    fun Theme(content: Y.b_2, composer: Q.o_2, changed: Int) {
        composer.startRestartGroup(1927755396)
        var dirty = changed
        // If both bits of 6 are unset, the caller gave no state for content, so it is checked
        // here: 4 means it changed and 2 means it did not.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
        }
        // Low bits equal to 2 mean no change, so a skipping composer jumps to the group end
        // without rebuilding the body.
        if ((dirty and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val baseStyle = typography.value as H2_2
            val body = Y.g_2.b(227917912, ContentSlot(content, 1), composer)
            a0_2.f(colors, baseStyle, shapes, body, composer, 3462, 0)
        }
        val endRestartGroup: o0_2? = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The stored lambda calls Theme again with the same content, passing changed or 1
            // through Q.d_2.a0.
            endRestartGroup.d = { restartComposer: Q.o_2, _: Int ->
                Theme(content, restartComposer, Q.d_2.a0(changed or 1))
            }
        }
    }
}
