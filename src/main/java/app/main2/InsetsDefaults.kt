package app.main2

import C0.y0
import W0.c

object InsetsDefaults {
    val ZeroPadding = r6.L_2.b(InsetsValues(0f, 0f, 0f, 0f, 0f))

    // Measures the current window insets in dp and hands them to InsetsUpdate.
    fun Content(changed: Int, composer: Q.o_2) {
        composer.startRestartGroup(1140895321)
        if ((changed and 1) == 0 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val density = composer.consume(y0.f) as W0.b_2
            val insetsPadding = z.d_2.f(composer).g
            // Inset pixels are divided by density to get dp; for example, 84 px at density 2.625
            // is 32 dp.
            val paddingLeft = insetsPadding.e().a / density.c()
            val paddingTop = insetsPadding.e().b / density.c()
            val paddingBottom = insetsPadding.e().d / density.c()
            val paddingRight = insetsPadding.e().c / density.c()
            val paddingExtraBottom = z.d_2.f(composer).c.e().d / density.c()
            composer.startGroup(12434803)
            // The update is rebuilt when any of the five measured values changes.
            val invalid = composer.changed(paddingLeft) or composer.changed(paddingTop) or composer.changed(paddingRight) or
                composer.changed(paddingBottom) or composer.changed(paddingExtraBottom)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue === Q.k_2.a) {
                rememberedValue = InsetsUpdate(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    paddingBottom,
                    paddingExtraBottom,
                )
                composer.updateRememberedValue(rememberedValue)
            }
            val update = rememberedValue as () -> Unit
            composer.endGroup(false)
            Q.d_2.g(update, composer)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The recompose callback re-runs Content with the same changed flags.
            scope.d = InsetsRecompose(this, changed, 0)
        }
    }

    // Horizontal insets go to both the start and end padding.
    fun paddingOf(
        insetsValues: InsetsValues,
        all: Boolean = false,
        horizontal: Boolean = all,
        top: Boolean = all,
        bottom: Boolean = all,
        includeIme: Boolean = false
    ): z.l0_2 {
        val left = if (horizontal) insetsValues.left.toFloat() else 0f
        val topPadding = if (top) insetsValues.top.toFloat() else 0f
        val right = if (horizontal) insetsValues.right.toFloat() else 0f
        val bottomPadding = if (bottom) {
            val ime = W0.e(insetsValues.imeBottom.toFloat())
                .let { if (includeIme) it else null }
            // The result is the larger of the bottom inset and the IME-derived value. When
            // includeIme is false, that value counts as 0, so only the bottom inset is used.
            Math.max(insetsValues.bottom.toFloat(), ime?.r ?: 0f)
        } else {
            0f
        }
        return z.l0_2(left, topPadding, right, bottomPadding)
    }

    // The trailing mask of the callers is not read; the flags they pass are used as given.
    fun paddingValues(
        insetsValues: InsetsValues,
        all: Boolean = false,
        horizontal: Boolean = all,
        top: Boolean = all,
        bottom: Boolean = all,
        navigationBar: Boolean = false,
        mask: Int = 0
    ): z.l0_2 = paddingOf(insetsValues, all, horizontal, top, bottom, navigationBar)
}
