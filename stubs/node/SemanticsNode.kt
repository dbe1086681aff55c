// SemanticsModifierNode on a configuration (invented name): bridged to the real androidx.compose.ui.node.SemanticsModifierNode.
package node

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface SemanticsNode : SemanticsModifierNode {
    fun applySemantics(config: SemanticsConfiguration)

    override fun SemanticsPropertyReceiver.applySemantics() = applySemantics(this as SemanticsConfiguration)
}
