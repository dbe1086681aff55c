/*
 * The default drag filter: every pointer type except Mouse may start a drag.
 */
package app.scroll

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

object ScrollableDefaults {
    /** Mouse pointers scroll with the wheel, not by dragging. */
    val CanDrag: (PointerInputChange) -> Boolean = { it.type != PointerType.Mouse }
}
