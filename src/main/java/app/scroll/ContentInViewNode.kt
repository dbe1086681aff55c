/*
 * Stores the viewport size on each remeasure and uses it to work out how far a requested rectangle
 * lies outside the viewport along the scroll axis. calculateRectForParent reports the rectangle
 * shifted to where it will be after that scroll, so ancestors handle an already adjusted area.
 * bringChildIntoView performs the same distance as one scroll through ScrollingLogic, which also
 * offers nested-scroll parents their share. A BringIntoViewSpec, when given, decides the distance
 * instead of the built-in rule.
 */
package app.scroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/** Scrolls so that a child asking to be brought into view fits in the viewport. */
@OptIn(ExperimentalFoundationApi::class)
class ContentInViewNode(
    val orientation: Orientation,
    val scrollLogic: ScrollingLogic,
    val reverseDirection: Boolean,
    val bringIntoViewSpec: BringIntoViewSpec?
) : Modifier.Node(), BringIntoViewResponder, LayoutAwareModifierNode {
    /** Width in the high and height in the low 32 bits, as last measured. */
    var viewportSize: Long = 0L
    var focusedChild: LayoutCoordinates? = null

    override fun onRemeasured(size: IntSize) {
        // Until the first measure this is 0, so the container length used by distanceTo is 0.
        viewportSize = size.packedValue
    }

    private fun distanceTo(rect: Rect): Offset {
        val size = IntSize(viewportSize)
        val vertical = orientation == Orientation.Vertical
        val offset = if (vertical) rect.top else rect.left
        val length = if (vertical) rect.height else rect.width
        val container = (if (vertical) size.height else size.width).toFloat()
        val distance = bringIntoViewSpec?.calculateScrollDistance(offset, length, container)
            ?: when {
                // A child starting before the viewport scrolls back by its offset; for example, an
                // offset of -30 gives -30.
                offset < 0f -> offset
                // With a 500px viewport, a child at 450 with length 100 overflows by 50, so the
                // scroll is 50. A child of length 600 is longer than the viewport, so its start is
                // aligned instead, a scroll of 450.
                offset + length > container -> if (length <= container) offset + length - container else offset
                else -> 0f
            }
        return if (vertical) Offset(0f, distance) else Offset(distance, 0f)
    }

    override fun calculateRectForParent(localRect: Rect): Rect = localRect.translate(-distanceTo(localRect))

    override suspend fun bringChildIntoView(localRect: () -> Rect?) {
        // A null rectangle means there is nothing to show, so no scroll is started.
        val rect = localRect() ?: return
        val distance = distanceTo(rect)
        // Default priority lets a user-input scroll take over this one.
        scrollLogic.scroll(MutatePriority.Default) {
            with(scrollLogic) { dispatchScroll(distance) }
        }
    }
}
