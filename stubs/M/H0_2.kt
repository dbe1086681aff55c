// Material Icon (minified): calls the real androidx.compose.material.Icon composable for a painter.
package M

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.graphics.painter.Painter

object H0_2 {
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Q.o_2, changed: Int, default: Int) =
        ComposeBridge.run(composer) {
            // changed is ignored, so the library Icon gets no change bits from the caller.
            Icon(
                painter as Painter,
                contentDescription,
                ComposeBridge.modifier(modifier),
                if (default and 8 == 0) ComposeBridge.color(tint) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )
        }
}
