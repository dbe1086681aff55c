/*
 * a creates a fresh InteractionIndicationNode for each interaction source, while b calls
 * t0.a_2.i(composer) and returns the shared e0_2.r.
 */
package indication

import androidx.compose.ui.node.DelegatableNode
import u.Q_2
import u.V_2
import u.e0_2

object RippleIndicationFactory : V_2 {
    override fun a(interactionSource: y.j_2): DelegatableNode {
        return InteractionIndicationNode(interactionSource)
    }

    override fun b(interactionSource: y.j_2, composer: Q.o_2): Q_2 {
        t0.a_2.i(composer)
        return e0_2.r
    }

    /**
     * Equality is identity, and the hash comes from the class, so it stays the same for the single
     * instance.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = RippleIndicationFactory::class.hashCode()
}
