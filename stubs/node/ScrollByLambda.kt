// Semantics scroll-by action (invented name): scrolls a scrollable node by (x, y) from accessibility, launched in the node's scope.
package node

import app.scroll.ScrollableNode
import kotlinx.coroutines.launch

class ScrollByLambda(val node: ScrollableNode, val tag: Int) : (Float, Float) -> Boolean {
    override fun invoke(x: Float, y: Float): Boolean {
        node.coroutineScope.launch {
            androidx.compose.foundation.gestures.a_2.a(node.scrollLogic, androidx.compose.ui.geometry.Offset(x, y))
        }
        return true
    }
}
