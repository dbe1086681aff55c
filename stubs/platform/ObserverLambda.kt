// Density observer of a scrollable node (invented name): rebuilds its default fling decay from the node's current density.
package platform

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import app.scroll.ScrollableNode
import androidx.compose.ui.node.requireDensity

class ObserverLambda(val node: ScrollableNode, val tag: Int) : () -> Unit {
    override fun invoke() {
        node.defaultFlingState.flingDecay = decay.DecaySpec(SplineBasedFloatDecayAnimationSpec(node.requireDensity()))
    }
}
