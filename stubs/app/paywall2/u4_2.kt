// ShadowKt (minified): the shadow modifier with dp as Float, handing on to the real androidx.compose.ui.draw.shadow.
package app.paywall2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object u4_2 {
    /**
     * In this stub the defaults bits are ignored, so shape and clip are used as passed. Compose's
     * shadow instead fills an omitted shape with RectangleShape and an omitted clip with elevation
     * > 0.dp.
     */
    @JvmStatic
    fun a(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, clip)
}
