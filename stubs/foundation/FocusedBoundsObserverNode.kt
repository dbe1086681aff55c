// FocusedBoundsObserverNode (invented name): tells its callback where the node sits when the focus inside it changes, through the real focus and layout node APIs.
package foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

class FocusedBoundsObserverNode : Modifier.Node(), FocusEventModifierNode, GlobalPositionAwareModifierNode {
    var onPositioned: ((LayoutCoordinates?) -> Unit)? = null
    private var focused = false
    private var coordinates: LayoutCoordinates? = null

    override fun onFocusEvent(focusState: FocusState) {
        focused = focusState.hasFocus
        onPositioned?.invoke(if (focused) coordinates else null)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        this.coordinates = coordinates
        if (focused) onPositioned?.invoke(coordinates)
    }
}
