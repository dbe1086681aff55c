/*
 * Builds one InteractionDispatchAction for the node and passes it to L_2.g along with the node's
 * interactionSource.a, so each Interaction delivered there goes to that dispatcher.
 */
package indication

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import r6.L_2

class ExitIndicationAction(val node: InteractionIndicationNode) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dispatch = InteractionDispatchAction(node)
        L_2.g(
            node
                .interactionSource
                .a
        ) { interaction: Interaction ->
            dispatch(interaction)
        }
    }
}
