// FocusProperties (invented name): the real androidx.compose.ui.focus.FocusProperties.
package focus

typealias FocusProperties = androidx.compose.ui.focus.FocusProperties
