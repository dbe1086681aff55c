// Material composables (minified, merged class): each member calls the real androidx.compose.material composable.
package M

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

object a0_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, buttons: Any?, modifier: Any?, title: Any?, text: Any?, shape: Any?,
        backgroundColor: Long, contentColor: Long, properties: Any?, composer: Q.o_2, changed: Int, default: Int,
    ) = ComposeBridge.run(composer) {
        val bg = if (default and 0x40 == 0) ComposeBridge.color(backgroundColor) else MaterialTheme.colors.surface
        // changed is ignored in every member here, so no call passes the caller's change bits to
        // the library composable.
        AlertDialog(
            { onDismissRequest.invoke() },
            ComposeBridge.content(buttons),
            ComposeBridge.modifier(modifier),
            if (default and 8 == 0 && title != null) ComposeBridge.content(title) else null,
            if (default and 0x10 == 0 && text != null) ComposeBridge.content(text) else null,
            if (default and 0x20 == 0) shape as Shape else MaterialTheme.shapes.medium,
            bg,
            if (default and 0x80 == 0) ComposeBridge.color(contentColor) else contentColorFor(bg),
            if (default and 0x100 == 0) properties as DialogProperties else DialogProperties(),
        )
    }

    @JvmStatic
    fun c(modifier: Any?, backgroundColor: Long, contentColor: Long, elevation: Number, content: Any?, composer: Q.o_2, changed: Int) =
        ComposeBridge.run(composer) {
            val bg = ComposeBridge.color(backgroundColor)
            Card(
                modifier = ComposeBridge.modifier(modifier),
                backgroundColor = bg,
                contentColor = if (contentColor != 0L) ComposeBridge.color(contentColor) else contentColorFor(bg),
                elevation = elevation.toFloat().dp,
                content = ComposeBridge.content(content),
            )
        }

    @JvmStatic
    fun d(modifier: Any?, color: Long, thickness: Float, startIndent: Float, composer: Q.o_2, changed: Int, default: Int) =
        ComposeBridge.run(composer) {
            Divider(
                ComposeBridge.modifier(modifier),
                if (default and 2 == 0) ComposeBridge.color(color) else MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                if (default and 4 == 0) Dp(thickness) else 1.dp,
                if (default and 8 == 0) Dp(startIndent) else 0.dp,
            )
        }

    @JvmStatic
    fun f(colors: J_2, typography: H2_2, shapes: Shapes, content: Any?, composer: Q.o_2, changed: Int, default: Int) =
        ComposeBridge.run(composer) {
            MaterialTheme(
                if (default and 1 == 0) colors.colors else MaterialTheme.colors,
                if (default and 2 == 0) typography.typography else MaterialTheme.typography,
                if (default and 4 == 0) shapes else MaterialTheme.shapes,
                ComposeBridge.content(content),
            )
        }

    @JvmStatic
    fun h(hostState: X1_2, modifier: Any?, snackbar: Any?, composer: Q.o_2, changed: Int, default: Int) =
        ComposeBridge.run(composer) {
            val slot: @Composable (SnackbarData) -> Unit =
                if (default and 4 == 0) ComposeBridge.scoped(snackbar) else { data: SnackbarData -> Snackbar(data) }
            SnackbarHost(hostState.state, ComposeBridge.modifier(modifier), slot)
        }

    @JvmStatic
    fun i(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, border: Any?, elevation: Number, content: Any?,
        composer: Q.o_2, changed: Int, default: Int,
    ) = ComposeBridge.run(composer) {
        val bg = if (default and 4 == 0) ComposeBridge.color(color) else MaterialTheme.colors.surface
        Surface(
            ComposeBridge.modifier(modifier),
            if (default and 2 == 0) shape as Shape else RectangleShape,
            bg,
            if (default and 8 == 0) ComposeBridge.color(contentColor) else contentColorFor(bg),
            if (default and 0x10 == 0) border as BorderStroke? else null,
            if (default and 0x20 == 0) elevation.toFloat().dp else 0.dp,
            ComposeBridge.content(content),
        )
    }
}
