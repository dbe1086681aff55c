// Material CircularProgressIndicator (minified): calls the real androidx.compose.material.CircularProgressIndicator composable.
package M

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object x1_2 {
    @JvmStatic
    fun a(strokeWidth: Number, strokeCap: Int, changed: Int, color: Long, backgroundColor: Long, composer: Q.o_2, modifier: Any?) =
        ComposeBridge.run(composer) {
            // A color of 0L gives MaterialTheme.colors.primary here, and changed is never read.
            CircularProgressIndicator(
                ComposeBridge.modifier(modifier),
                if (color != 0L) ComposeBridge.color(color) else MaterialTheme.colors.primary,
                strokeWidth.toFloat().dp,
                ComposeBridge.color(backgroundColor),
                listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
            )
        }
}
