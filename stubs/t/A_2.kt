// Easing constants (minified): the real androidx.compose.animation.core LinearEasing.
package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object A_2 {
    @JvmField val b: Easing = LinearEasing
}
