// TextFieldValue (Compose text input, minified): wrapper handing on to the served androidx.compose.ui.text.input.TextFieldValue; a is its text, b its packed selection.
package Q0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class B_2(val value: TextFieldValue) {
    val a: AnnotatedString get() = value.annotatedString
    val b: Long get() = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    /**
     * mask is ignored, so text and selection are always replaced.
     */
    companion object {
        /** copy() with a new text and packed selection. */
        @JvmStatic
        fun a(current: B_2, text: AnnotatedString, selection: Long, @Suppress("UNUSED_PARAMETER") mask: Int): B_2 =
            B_2(current.value.copy(annotatedString = text, selection = TextRange((selection ushr 32).toInt(), selection.toInt())))
    }
}
