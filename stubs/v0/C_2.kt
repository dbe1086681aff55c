// PointerInputScope (minified): the real androidx.compose.ui.input.pointer.PointerInputScope.
package v0

typealias C_2 = androidx.compose.ui.input.pointer.PointerInputScope
