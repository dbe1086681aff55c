// Focused-child bounds callback of a scrollable node (invented name): records the focused child's coordinates for bring-into-view.
package runtime

import androidx.compose.ui.layout.LayoutCoordinates
import app.scroll.ScrollableNode

class BoundsLambda(val node: ScrollableNode, val tag: Int) : (LayoutCoordinates?) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates?) {
        node.contentInViewNode.focusedChild = coordinates
    }
}
