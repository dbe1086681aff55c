// Size transition spec (invented name): the spring a content-size animation runs on, as the real androidx.compose.animation size transform gives it.
package transition

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

class SizeTransitionSpec(val tag: Int, val state: Any?, val owner: Any?) : Function1<Any?, Any?> {
    override fun invoke(segment: Any?): Any? =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
}
