/*
 * A restart lambda that calls Y5_2.a again with the captured arguments and the composer it
 * receives. It passes changed or 1 through Q.d_2.a0, passes changed1 as is, ignores changedFlags
 * and returns Unit.
 */
package layout

import androidx.compose.animation.core.FiniteAnimationSpec
import app.paywall2.Y5_2
import kotlin.jvm.internal.Lambda

class ContentPlacementAction(
    val value: Any?,
    val transition: c0.o_2,
    val spec: FiniteAnimationSpec<Float>,
    val label: String,
    val content: Y.b_2,
    val changed: Int,
    val changed1: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        val staticChanged = Q.d_2.a0(changed or 1)
        Y5_2.a(
            value,
            transition,
            spec,
            label,
            content,
            composer as Q.o_2,
            staticChanged,
            changed1
        )
        return Unit
    }
}
