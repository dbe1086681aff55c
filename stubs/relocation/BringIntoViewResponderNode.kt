// BringIntoViewResponderNode (invented name): passes bring-into-view requests to its responder, through the real androidx.compose.foundation.relocation APIs.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package relocation

import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

class BringIntoViewResponderNode : Modifier.Node(), BringIntoViewModifierNode {
    var responder: BringIntoViewResponder? = null

    /**
     * Only this node's responder is asked; the library's node also forwards the request to
     * ancestors.
     */
    override suspend fun bringIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        val own = requireLayoutCoordinates()
        responder?.bringChildIntoView {
            val bounds = boundsProvider() ?: return@bringChildIntoView null
            bounds.translate(own.localPositionOf(childCoordinates, Offset.Zero))
        }
    }
}
