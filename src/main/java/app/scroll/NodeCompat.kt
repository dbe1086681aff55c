/*
 * Exposes three framework members as plain functions: the dispatcher's coroutine scope, whether an
 * overscroll effect is running, and a setter for canFocus.
 */
package app.scroll

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlinx.coroutines.CoroutineScope

fun NestedScrollDispatcher.coroutineScope(): CoroutineScope = coroutineScope

fun OverscrollEffect.isInProgress(): Boolean = isInProgress

fun FocusProperties.setCanFocus(canFocus: Boolean) {
    this.canFocus = canFocus
}
