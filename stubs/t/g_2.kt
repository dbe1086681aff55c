// animateDpAsState (minified): calls the real androidx.compose.animation.core.animateDpAsState; the state's value is the boxed W0.e.
package t

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
object g_2 {
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<*>?, composer: Q.o_2, changed: Int, default: Int): State<W0.e> {
        return M.ComposeBridge.value<State<W0.e>>(composer) {
            // The changed flags go unread here, and bit 2 of default selects the library's default
            // Dp spring.
            val spec = if (default and 2 == 0 && animationSpec != null) animationSpec as AnimationSpec<Dp> else spring(visibilityThreshold = Dp.VisibilityThreshold)
            val state = animateDpAsState(Dp(targetValue), spec)
            remember(state) { derivedStateOf { W0.e(state.value.value) } }
        }
    }
}
