// FocusTargetModifierNode factory (invented name): hands on to the real androidx.compose.ui.focus.FocusTargetModifierNode.
package focus

import androidx.compose.ui.focus.FocusTargetModifierNode

fun FocusTargetNode(): FocusTargetModifierNode = FocusTargetModifierNode()
