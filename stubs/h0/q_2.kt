// FocusRequester.Companion (minified): the default and cancelling focus requesters of the real androidx.compose.ui.focus.FocusRequester.
package h0

import androidx.compose.ui.focus.FocusRequester

object q_2 {
    @JvmField val b: FocusRequester = FocusRequester.Default
    @JvmField val c: FocusRequester = FocusRequester.Cancel
}
