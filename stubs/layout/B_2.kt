// EnterExitTransitionKt (minified): the default alpha and scale spring, as the real androidx.compose.animation transitions use it.
package layout

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object B_2 {
    @JvmField val b: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
}
