// Modifier node helpers (invented name): observeReads and the node's density, handing on to the real androidx.compose.ui.node APIs.
package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object Nodes {
    @JvmStatic
    fun <T> observeReads(node: T, block: Function0<*>) where T : Modifier.Node, T : ObserverModifierNode {
        node.observeReads { block.invoke() }
    }

    /**
     * Unlike the real requireLayoutNode, which returns the LayoutNode itself, this keeps only its
     * density.
     */
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNodeInfo = LayoutNodeInfo(DensityInfo(node.requireDensity()))

    class LayoutNodeInfo(@JvmField val density: DensityInfo)

    class DensityInfo(private val density: Density) {
        fun toPx(dp: Int): Float = with(density) { dp.dp.toPx() }
    }
}
