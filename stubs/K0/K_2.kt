// TextLayoutResult (minified): wrapper handing on to the real androidx.compose.ui.text.TextLayoutResult.
package K0

import androidx.compose.ui.text.TextLayoutResult

class K_2(@JvmField val result: TextLayoutResult) {
    val b: Paragraph get() = Paragraph(result)
    val c: Long get() = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

    class Paragraph(private val result: TextLayoutResult) {
        val c: Boolean get() = result.multiParagraph.didExceedMaxLines
        val d: Float get() = result.multiParagraph.width
        val e: Float get() = result.multiParagraph.height
    }
}
