/*
 * Animates the node's alpha down to 0.25 with a spec from t.d_2.t(50, ...); restoreAlpha later
 * moves it back to 1.
 */
package indication

import kotlinx.coroutines.CoroutineScope

class ShowPressedIndicationAction(val node: InteractionIndicationNode) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pressedAlpha = 0.25f
        val fadeInSpec = t.d_2.t(50, 0, t.A_2.b, 2)
        node
            .alpha
            .c(
                pressedAlpha,
                fadeInSpec
            )
    }
}
