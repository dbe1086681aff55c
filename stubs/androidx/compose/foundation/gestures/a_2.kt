// ScrollableKt (minified): the unit density for fling decay and the semantics scroll-by-offset, handing on to the real scrolling state.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import app.scroll.ScrollingLogic

object a_2 {
    @JvmField val c: Density = Density(1f)

    @JvmStatic
    suspend fun a(logic: ScrollingLogic, offset: Offset): Offset {
        var consumed = Offset.Zero
        logic.scroll(androidx.compose.foundation.MutatePriority.Default) {
            consumed = with(logic) { dispatchScroll(offset) }
        }
        return consumed
    }
}
