package app.scroll

import androidx.compose.foundation.gestures.a_2
import androidx.compose.ui.geometry.Offset

/**
 * Scroll-by-offset action of [ScrollableNode]: scrolls its scrolling logic by the given offset.
 */
val ScrollableNode.scrollDeltaLambda: suspend (Offset) -> Offset
    /**
     * Each read builds a new lambda that hands the offset to a_2.a with scrollLogic and returns
     * its result.
     */
    inline get() = { targetDelta ->
        a_2.a(scrollLogic, targetDelta)
    }
