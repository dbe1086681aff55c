// BackgroundKt and ClickableKt (minified): background and clickable, handing on to the real androidx.compose.foundation modifiers.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    @JvmStatic fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Default bits 4 and 16 reset enabled to true and role to null, clickable's own defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: Function0<*>,
        defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        enabled = if (defaults and 4 != 0) true else enabled,
        role = if (defaults and 16 != 0) null else role,
        onClick = onClick as () -> Unit
    )
}
