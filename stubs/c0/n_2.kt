// Modifier.Node (minified): the real androidx.compose.ui.Modifier.Node.
package c0

typealias n_2 = androidx.compose.ui.Modifier.Node
