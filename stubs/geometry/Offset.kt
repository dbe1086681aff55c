// Offset (invented name): the real androidx.compose.ui.geometry.Offset.
package geometry

typealias Offset = androidx.compose.ui.geometry.Offset
