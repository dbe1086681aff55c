/*
 * Runs on each layout result K_2. When the size check passes, it sets didOverflowWidth to true and
 * stops. Otherwise it writes back a style copy with a smaller font size, which lets the caller lay
 * out again.
 */
package indication

import K0.K_2
import K0.O
import androidx.compose.runtime.MutableState
import app.interop.helpers.F4_2

class TextOverflowSemanticsAction(
    val overflow: Int,
    val style: MutableState<Any?>,
    val didOverflowWidth: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(textLayoutResult: Any?): Any? {
        val result = textLayoutResult as K_2
        // When overflow is above 1, the low 32 bits of result.c are compared with paragraph.e, and
        // only when paragraph.c is false. Otherwise the high 32 bits are compared with result.b.d.
        if (overflow > 1) {
            val paragraph = result.b
            if (!paragraph.c && (0xffffffffL and result.c).toInt() >= paragraph.e) {
                didOverflowWidth.value = true
                return Unit
            }
        } else if ((result.c shr 32).toInt() >= result.b.d) {
            didOverflowWidth.value = true
            return Unit
        }

        // The text does not fit yet: shrink the font size by 10%
        val value = style.value as O
        val fontSize = (style.value as O)
            .a
            .b
        // This throws before any state is written, so style stays unchanged on that path.
        if (F4_2.c(fontSize)) {
            throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
        }

        // The mask keeps the bits of fontSize above the low 32, and F4_2.d pairs them with 0.9
        // times W0.m_2.c(fontSize); for example, 20 becomes 18.
        style.value = O.a(
            value,
            0L,
            F4_2.d(0xff00000000L and fontSize, (W0.m_2.c(fontSize) * 0.9).toFloat()),
            null,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777213
        )
        return Unit
    }
}
