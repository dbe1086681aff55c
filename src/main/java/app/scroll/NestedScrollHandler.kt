/*
 * Receives what a nested child leaves of its scrolls and flings and gives it to ScrollingLogic.
 * While disabled it takes nothing and reports zero.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** Takes what nested children leave of their scrolls and flings, while enabled. */
class NestedScrollHandler(val scrollLogic: ScrollingLogic, var enabled: Boolean) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (enabled) scrollLogic.performRawScroll(available) else Offset.Zero

    /**
     * Reports how much velocity this node used. doFlingAnimation returns what is left, so 1000
     * available with 300 left reports 700.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        if (enabled) available - scrollLogic.doFlingAnimation(available) else Velocity.Zero
}
