// IndicationNodeFactory (minified): the real androidx.compose.foundation.IndicationNodeFactory; `a` creates the node, `b` is the old instance API.
package u

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.DelegatableNode

interface V_2 : IndicationNodeFactory {
    fun a(interactionSource: y.j_2): DelegatableNode

    fun b(interactionSource: y.j_2, composer: Q.o_2): Q_2

    override fun create(interactionSource: InteractionSource): DelegatableNode =
        a(interactionSource as? y.j_2 ?: y.j_2(interactionSource as MutableInteractionSource))
}
