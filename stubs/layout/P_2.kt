// SingleValueAnimationKt (minified): animateColorAsState on packed colours, handing on to the real androidx.compose.animation.animateColorAsState.
package layout

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

object P_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(color: Long, animationSpec: AnimationSpec<*>?, composer: Q.o_2, changed: Int, defaults: Int): State<j0.w_2> {
        return M.ComposeBridge.value<State<j0.w_2>>(composer) {
            // Only a null animationSpec falls back to spring(), and the changed and defaults masks
            // are never read, whereas Compose-compiled callers of the library function get the
            // default spec whenever its bit in defaults is set.
            val spec = (animationSpec ?: spring<Color>()) as AnimationSpec<Color>
            val state = animateColorAsState(Color(color.toULong()), spec)
            remember(state) { derivedStateOf { j0.w_2(state.value.value.toLong()) } }
        }
    }
}
