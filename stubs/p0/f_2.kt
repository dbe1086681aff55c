// ImageVector (Compose ui, minified): hands on to the served androidx.compose.ui.graphics.vector.ImageVector.
package p0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
