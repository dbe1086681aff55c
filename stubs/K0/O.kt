// TextStyle (minified): wrapper handing on to the real androidx.compose.ui.text.TextStyle.
package K0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class O(@JvmField val style: TextStyle) {
    val a: Span get() = Span(style)

    class Span(private val style: TextStyle) {
        val b: Long get() = pack(style.fontSize)
    }

    companion object {
        @JvmStatic
        fun pack(unit: TextUnit): Long {
            val type = when (unit.type) {
                TextUnitType.Sp -> 0x100000000L
                TextUnitType.Em -> 0x200000000L
                else -> 0L
            }
            return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun a(
            style: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int,
        ): O {
            // The textIndent and platformStyle arguments are ignored here, so the result keeps the
            // style's own, unlike the real TextStyle.copy, which applies them.
            val s = (style as O).style
            return O(
                s.copy(
                    color = if (mask and 1 != 0) s.color else Color(color.toULong()),
                    fontSize = if (mask and 2 != 0) s.fontSize else M.ComposeBridge.textUnit(fontSize),
                    fontWeight = if (mask and 4 != 0) s.fontWeight else fontWeight as FontWeight?,
                    fontStyle = if (mask and 8 != 0) s.fontStyle else fontStyle as FontStyle?,
                    letterSpacing = if (mask and 0x80 != 0) s.letterSpacing else M.ComposeBridge.textUnit(letterSpacing),
                    textAlign = if (mask and 0x8000 != 0) s.textAlign else TextAlign.valueOf(textAlign),
                    lineHeight = if (mask and 0x20000 != 0) s.lineHeight else M.ComposeBridge.textUnit(lineHeight),
                )
            )
        }
    }
}
