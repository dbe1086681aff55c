// ButtonElevation and the Button composable (invented name, as Java code holds it): the real androidx.compose.material.ButtonElevation; render calls the real Button.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

interface SwitchHost : ButtonElevation {
    companion object {
        @JvmStatic
        fun render(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
            elevation: SwitchHost?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?,
            contentPadding: PaddingValues?, content: Any?, composer: runtime.Composer, changed: Int,
        ) = renderDefault(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, 0)

        @JvmStatic
        fun renderDefault(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
            elevation: SwitchHost?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?,
            contentPadding: PaddingValues?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
        ) = M.ComposeBridge.run(composer) {
            // A null modifier, shape, colors or contentPadding whose default bit is clear still
            // gets the default here, where the real Button, whose parameters are non-null, throws.
            fun set(bit: Int) = default and (1 shl bit) == 0
            Button(
                { onClick.invoke() },
                if (set(1) && modifier != null) modifier else Modifier,
                if (set(2)) enabled else true,
                if (set(3)) interactionSource else null,
                if (set(4)) elevation else ButtonDefaults.elevation(),
                if (set(5) && shape != null) shape else MaterialTheme.shapes.small,
                if (set(6)) border else null,
                if (set(7) && colors != null) colors else ButtonDefaults.buttonColors(),
                if (set(8) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                M.ComposeBridge.scoped<RowScope>(content),
            )
        }
    }
}
