// LayoutDirection (minified): the real androidx.compose.ui.unit.LayoutDirection.
package W0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
