// Material Text (minified): calls the real androidx.compose.material.Text composable.
package M

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Suppress("UNCHECKED_CAST")
object G2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Q.o_2, changed: Int, changed1: Int, default: Int,
    ) = ComposeBridge.run(composer) {
        // changed and changed1 are ignored, so the library Text never gets the caller's change
        // bits; bit 1 of default is never read, and the modifier always goes through
        // ComposeBridge.modifier.
        fun set(bit: Int) = default and (1 shl bit) == 0
        Text(
            text,
            ComposeBridge.modifier(modifier),
            if (set(2)) ComposeBridge.color(color) else Color.Unspecified,
            if (set(3)) ComposeBridge.textUnit(fontSize) else TextUnit.Unspecified,
            if (set(4)) fontStyle as FontStyle? else null,
            if (set(5)) fontWeight as FontWeight? else null,
            if (set(6)) fontFamily as FontFamily? else null,
            if (set(7)) ComposeBridge.textUnit(letterSpacing) else TextUnit.Unspecified,
            if (set(8)) textDecoration as TextDecoration? else null,
            if (set(9)) textAlign as TextAlign? else null,
            if (set(10)) ComposeBridge.textUnit(lineHeight) else TextUnit.Unspecified,
            if (set(11)) ComposeBridge.overflow(overflow) else ComposeBridge.overflow(1),
            if (set(12)) softWrap else true,
            if (set(13)) maxLines else Int.MAX_VALUE,
            if (set(14)) minLines else 1,
            if (set(15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else ({}),
            if (set(16)) ComposeBridge.textStyle(style) else LocalTextStyle.current,
        )
    }
}
