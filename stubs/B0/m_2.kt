// DelegatableNode (minified): the real androidx.compose.ui.node.DelegatableNode.
package B0

typealias m_2 = androidx.compose.ui.node.DelegatableNode
