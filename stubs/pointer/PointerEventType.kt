// PointerEventType comparison (invented name): compares a real androidx.compose.ui.input.pointer.PointerEventType with its numeric type.
package pointer

import androidx.compose.ui.input.pointer.PointerEventType

object PointerEventType {
    private val types = listOf(
        PointerEventType.Unknown, PointerEventType.Press, PointerEventType.Release, PointerEventType.Move,
        PointerEventType.Enter, PointerEventType.Exit, PointerEventType.Scroll
    )

    @JvmStatic
    fun areEqual(type: PointerEventType, other: Int): Boolean = types.getOrNull(other) == type
}
