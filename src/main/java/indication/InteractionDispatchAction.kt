/*
 * A press cancels any earlier press job and launches a new one in the node's j0() scope that runs
 * ShowPressedIndicationAction. Any other interaction runs restoreAlpha, which first waits on that
 * press job.
 */
package indication

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.launch

class InteractionDispatchAction(val node: InteractionIndicationNode) {
    suspend operator fun invoke(interaction: Interaction) {
        val isPress = interaction is PressInteraction.Press
        if (isPress) {
            // Cancelling before replacing the job keeps at most one press animation per node
            // launched from here.
            node
                .pressJob
                ?.cancel()
            node
                .pressJob =
                node.j0()
                    .launch {
                        ShowPressedIndicationAction(node)(this)
                    }
        } else {
            InteractionIndicationNode.restoreAlpha(node)
        }
    }
}
