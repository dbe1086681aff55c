// DelegatableNodeKt (minified): the owner of an attached node, handing on to the real androidx.compose.ui.node.requireOwner.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B0

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireOwner

object f_2 {
    @JvmStatic
    fun w(node: Any?): Any = (node as DelegatableNode).requireOwner()
}
