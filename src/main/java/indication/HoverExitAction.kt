/*
 * Waits for any running press job, then fades the node's alpha back to 1.
 */
package indication

import kotlinx.coroutines.CoroutineScope

class HoverExitAction(val node: InteractionIndicationNode) {
    suspend operator fun invoke(scope: CoroutineScope) {
        InteractionIndicationNode.restoreAlpha(node)
    }
}
