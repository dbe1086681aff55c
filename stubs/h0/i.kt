// FocusManager (minified): the real androidx.compose.ui.focus.FocusManager.
package h0

typealias i = androidx.compose.ui.focus.FocusManager
