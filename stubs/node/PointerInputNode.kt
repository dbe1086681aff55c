// PointerInputModifierNode (invented name): the real androidx.compose.ui.node.PointerInputModifierNode.
package node

typealias PointerInputNode = androidx.compose.ui.node.PointerInputModifierNode
