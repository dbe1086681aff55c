// Button and IconButton composables (invented name, as Java code holds it): call the real androidx.compose.material Button and IconButton.
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object SurfaceUtils {
    @JvmStatic
    fun surface(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: material.SwitchHost?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) = material.SwitchHost.renderDefault(
        onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, default,
    )

    @JvmStatic
    fun surfaceContent(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any?,
        composer: runtime.Composer, changed: Int, default: Int,
    ) = M.ComposeBridge.run(composer) {
        // The changed flags go unread, and cleared bits 2, 4 and 8 of default keep the given
        // modifier, enabled and interaction source.
        IconButton(
            { onClick.invoke() },
            if (default and 2 == 0 && modifier != null) modifier else Modifier,
            if (default and 4 == 0) enabled else true,
            if (default and 8 == 0) interactionSource else null,
            M.ComposeBridge.content(content),
        )
    }
}
