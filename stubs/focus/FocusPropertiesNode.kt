// FocusPropertiesModifierNode (invented name): the real androidx.compose.ui.focus.FocusPropertiesModifierNode.
package focus

typealias FocusPropertiesNode = androidx.compose.ui.focus.FocusPropertiesModifierNode
