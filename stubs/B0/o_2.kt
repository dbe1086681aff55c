// DrawModifierNode (minified): draws through `f` with the scope wrapped as B0.K_2, bridged to the real androidx.compose.ui.node.DrawModifierNode.
package B0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

interface o_2 : DrawModifierNode {
    fun f(scope: K_2)

    override fun ContentDrawScope.draw() = f(K_2(this))
}
