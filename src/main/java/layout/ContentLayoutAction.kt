/*
 * A restart lambda that calls W5_2.b again with the captured arguments and the composer it
 * receives. It passes changed or 1 through Q.d_2.a0, ignores changedFlags and returns Unit.
 */
package layout

import androidx.compose.ui.Alignment
import app.paywall2.W5_2
import kotlin.jvm.internal.Lambda
import t.x0_2

class ContentLayoutAction(
    val host: x0_2,
    val spec: c0.o_2,
    val contentSpec: (Any?) -> Any?,
    val animSpec: Alignment,
    val placement: (Any?) -> Any?,
    val content: Y.b_2,
    val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        val staticChanged = Q.d_2.a0(changed or 1)

        W5_2.b(
            host,
            spec,
            contentSpec,
            animSpec,
            placement,
            content,
            composer as Q.o_2,
            staticChanged
        )
        return Unit
    }
}
