/*
 * Holds the drawing style, read once from AppUtils.useIosStyle when the holder is first used, and
 * exposed only as a read-only flow.
 */
package app.common

import app.main.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How the screens draw themselves: the iOS look or the Material one. */
data class UiState(val iosStyle: Boolean)

object UiStateHolder {
    val state: StateFlow<UiState> = MutableStateFlow(UiState(AppUtils.useIosStyle()))
}
