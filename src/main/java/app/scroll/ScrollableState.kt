/*
 * Exposes a scrollable state's isScrollInProgress as a plain function call.
 */
package app.scroll

import androidx.compose.foundation.gestures.ScrollableState

fun ScrollableState.isScrollInProgress(): Boolean = isScrollInProgress
