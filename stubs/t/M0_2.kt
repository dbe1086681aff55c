// Visibility thresholds by converter (minified): the real androidx.compose.animation.core converters and thresholds.
package t

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object M0_2 {
    /**
     * The library's map also has Float, Offset, Size and Rect.
     */
    @JvmField
    val a: Map<TwoWayConverter<*, *>, Float> = mapOf(
        Int.VectorConverter to Int.VisibilityThreshold.toFloat(),
        IntSize.VectorConverter to 1f,
        IntOffset.VectorConverter to 1f,
        Dp.VectorConverter to Dp.VisibilityThreshold.value,
    )
}
