// BoxKt (minified): the box measure policy, handing on to the real androidx.compose.foundation.layout Box.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package z

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object q_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
