// ElevationOverlay (invented name, as Java code holds it): extends the served androidx.compose.material.ElevationOverlay; its apply hands on to transform with packed colours and the real composer.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface ColorTransform : androidx.compose.material.ElevationOverlay {
    fun transform(color: Long, level: Float, composer: runtime.Composer, changed: Int): Long

    @Composable
    override fun apply(color: Color, elevation: Dp): Color =
        Color(transform(color.value.toLong(), elevation.value, runtime.Composer(currentComposer), 0).toULong())
}
