// PointerEventPass (invented name): the real androidx.compose.ui.input.pointer.PointerEventPass.
package pointer

typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass
