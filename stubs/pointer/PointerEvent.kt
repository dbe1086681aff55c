// PointerEvent (invented name): the real androidx.compose.ui.input.pointer.PointerEvent.
package pointer

typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
