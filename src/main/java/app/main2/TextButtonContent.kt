package app.main2

import M.G2_2
import androidx.compose.foundation.layout.RowScope
import app.interop.helpers.E2_2


internal enum class TextButtonContent :
    Function3<RowScope, Q.o_2, Int, Unit> {
    SelectAll {
        override fun invoke(scope: RowScope, composer: Q.o_2, changed: Int) {
            // The text is skipped only when scope is unchanged and the composer allows skipping.
            if ((changed and 17) == 16 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Unlike the other entries, SelectAll uses the platform select-all string and
                // passes an extra style argument.
                G2_2.b(
                    E2_2.a(
                        android.R.string.selectAll,
                        composer,
                    ), null, 0L, 0L, null, P0.k_2.s,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038,
                )
            }
        }
    },

    /**
     * Label and Default render identical text from the clear string.
     */
    Label {
        override fun invoke(scope: RowScope, composer: Q.o_2, changed: Int) {
            if ((changed and 17) == 16 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                G2_2.b(
                    E2_2.a(
                        droid.main.module2.R.string.clear,
                        composer,
                    ), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
        }
    },

    Default {
        override fun invoke(scope: RowScope, composer: Q.o_2, changed: Int) {
            if ((changed and 17) == 16 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                G2_2.b(
                    E2_2.a(
                        droid.main.module2.R.string.clear,
                        composer,
                    ), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
        }
    }
}
