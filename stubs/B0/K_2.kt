// ContentDrawScope (minified): `a` draws the content; `r.s` is the draw context with its packed size (`t`) and canvas (`l`), handing on to the real androidx.compose.ui.graphics.drawscope.ContentDrawScope.
package B0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext

class K_2(val real: ContentDrawScope) {
    @JvmField val r = Draw(real.drawContext)

    fun a() = real.drawContent()

    class Draw(drawContext: DrawContext) {
        @JvmField val s = Context(drawContext)
    }

    class Context(private val context: DrawContext) {
        fun t(): Long = context.size.packedValue
        fun l(): Canvas = Canvas(context.canvas)
    }

    class Canvas(private val canvas: androidx.compose.ui.graphics.Canvas) {
        fun h(rect: i0.d_2, paint: j0.h_2) = canvas.saveLayer(rect.rect, paint.real)
        fun a() = canvas.restore()
    }
}
