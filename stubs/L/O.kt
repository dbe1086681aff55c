// TextFieldPreparedSelection (Compose foundation text, minified): library-internal, no public API to hand on to; plain stand-in holding the text (g) and packed selection (f) a key command edits.
package L

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

class O(
    value: Q0.B_2,
    @JvmField val mapping: OffsetMapping,
    @JvmField val layout: Any?,
    @JvmField val state: H.r0_2.SelectionState?,
) {
    @JvmField var f: Long = value.b
    @JvmField var g: AnnotatedString = value.a
}
