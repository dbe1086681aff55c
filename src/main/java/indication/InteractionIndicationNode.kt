/*
 * Draws through a paint whose alpha follows an animated value that starts at 1.0. f copies the
 * current alpha into the paint, sizes a cached rectangle to the drawing area, and passes both to
 * canvas.h around scope.a(). n0 launches ExitIndicationAction in j0() to route interactions from
 * the source, while o0 and p0 launch the hover actions, both of which run restoreAlpha. pressJob
 * is the state shared between these paths: each press replaces it, and restoreAlpha waits on it
 * before fading alpha back to 1.
 */
package indication

import B0.K_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InteractionIndicationNode(interactionSource: y.j_2) : c0.n_2(),
    B0.o_2 {
    @JvmField
    var pressJob: Job? = null

    @JvmField
    val interactionSource: y.j_2 = interactionSource

    @JvmField
    val alpha: t.c_2 = t.d_2.a(1.0f)

    @JvmField
    val paint: j0.h_2 = j0.Q_2.f()

    /**
     * Starts at zero size, so the first f call rebuilds it to the draw size unless that size is
     * also zero.
     */
    @JvmField
    var clipRect: i0.d_2 = i0.d_2(0.0f, 0.0f, 0.0f, 0.0f)

    override fun a0() {
    }

    override fun f(scope: K_2) {
        val alphaValue = (alpha.d() as Number).toFloat()

        val paint = paint
        paint
            .c(alphaValue)

        val bottom = clipRect
            .b()
        val drawScope = scope.r
        // Only create a new clip rect if the bounds have actually changed
        if (bottom != i0.f_2.b(drawScope.s.t()) || clipRect
                .c() != i0.f_2.d(drawScope.s.t())
        ) {
            clipRect = i0.d_2(
                0.0f,
                0.0f,
                i0.f_2
                    .d(drawScope.s.t()),
                i0.f_2
                    .b(drawScope.s.t())
            )
        }

        val canvas = drawScope.s.l()
        val rect = clipRect
        // The finally block makes canvas.a() run after canvas.h even when scope.a() throws.
        try {
            canvas
                .h(rect, paint)
            scope
                .a()
        } finally {
            canvas
                .a()
        }
    }

    override fun n0() {
        j0()
            .launch {
                ExitIndicationAction(
                    this@InteractionIndicationNode
                )(this)
            }
    }

    override fun o0() {
        j0()
            .launch {
                HoverEnterAction(this@InteractionIndicationNode)(this)
            }
    }

    override fun p0() {
        j0()
            .launch {
                HoverExitAction(this@InteractionIndicationNode)(this)
            }
    }

    companion object {
        // Waits for a running press animation, then fades the alpha back to 1
        @JvmStatic
        suspend fun restoreAlpha(node: InteractionIndicationNode) {
            node.pressJob?.join()
            // Same call as the press spec in ShowPressedIndicationAction except for the first
            // argument: 200 here against 50 there.
            val fadeOutSpec = t.d_2.t(200, 0, t.A_2.b, 2)
            node.alpha.c(1.0f, fadeOutSpec)
        }
    }
}
