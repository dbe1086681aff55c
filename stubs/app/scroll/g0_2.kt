// ScrollableState (minified): a real androidx.compose.foundation.gestures.ScrollableState whose `a` dispatches a raw delta.
package app.scroll

import androidx.compose.foundation.gestures.ScrollableState

interface g0_2 : ScrollableState {
    fun a(delta: Float): Float = dispatchRawDelta(delta)
}
