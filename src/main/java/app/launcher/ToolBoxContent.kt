/*
 * Composes a tool card with density rescaled to its box. Unless skipped, invoke multiplies the
 * density consumed from densityLocal by scope.b() / 172. It then passes densityLocal.a of the
 * result, plus a ToolCardContent built from item, isLocked and scope, to Q.d_2.a.
 */
package app.launcher

import C0.y0
import W0.c

class ToolBoxContent(val item: ToolItem, val isLocked: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as z.u_2
        val composer = o1 as Q.o_2
        val changed = (o2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val densityLocal = y0.f
            val density = composer.consume(densityLocal) as W0.b_2
            // Scales the density with the box width so the card content keeps its proportions
            val widthRatio = scope.b() / 172
            // Example: a scope.b() of 344 gives a ratio of 2, so a density of 2.5 becomes 5.0.
            val scaledDensity = density.c() * widthRatio
            Q.d_2.a(
                densityLocal.a(W0.c_2(scaledDensity, 1.0f)),
                Y.g_2.b(-850743016, ToolCardContent(item, isLocked, scope), composer),
                composer, 56
            )
        }
        return Unit
    }
}
