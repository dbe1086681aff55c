/*
 * Three-argument composable function object that emits a text label from a string resource:
 * variant 0 uses share_text, and any other variant uses copy_text. The first argument is ignored,
 * the second must be the composer, and the third must be a Number change mask. The companion keeps
 * one shared instance per variant.
 */
package app.ocr

import M.G2_2
import Q.o_2
import R5.A_2
import app.interop.helpers.E2_2

class AppButtonContent(@JvmField val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        when (variant) {
            0 -> {
                val composer = composerArg as o_2
                val flags = (changedArg as Number).toInt()
                // When flags bits 0x11 equal 16 and composer.skipping() holds, the content is not emitted
                // and composer.skipToGroupEnd() is called instead.
                if (((flags and 0x11) == 16) && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The share_text resource is resolved through E2_2.a with this composer and
                    // passed as the first argument.
                    G2_2.b(
                        E2_2.a(R.string.share_text, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }

            else -> {
                val composer = composerArg as o_2
                val flags = (changedArg as Number).toInt()
                // Same skip rule as variant 0: flags 16 gives 16 and may skip, while flags 17
                // gives 17 and always emits.
                if (((flags and 0x11) == 16) && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Apart from the copy_text label, this call differs from variant 0 only in the
                    // sixth argument, P0.k_2.s, and in the trailing integer arguments.
                    G2_2.b(
                        E2_2.a(R.string.copy_text, composer),
                        null,
                        0L,
                        0L,
                        null,
                        P0.k_2.s,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        196608,
                        0,
                        131038,
                    )
                }
            }
        }
        // Both branches return A_2.a, whether the content was emitted or skipped.
        return A_2.a
    }

    companion object {
        @JvmField
        val APP_BUTTON = AppButtonContent(0)

        @JvmField
        val APP_TEXT_BUTTON = AppButtonContent(1)
    }
}
