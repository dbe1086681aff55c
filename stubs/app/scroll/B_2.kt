// DragGestureDetectorKt defaults (minified): the no-op drag start and drag end callbacks, as the real androidx.compose.foundation.gestures drag detectors default them.
package app.scroll

import androidx.compose.ui.geometry.Offset

object B_2 {
    @JvmField val t: (Offset) -> Unit = {}
    @JvmField val u: () -> Unit = {}
}
