// IntSize (minified): the real androidx.compose.ui.unit.IntSize.
package W0

typealias j_2 = androidx.compose.ui.unit.IntSize
