/*
 * Wraps Material buttons for callers that pass a composer and a change value: each entry hands its
 * body to the composer's show. Both buttons draw their content through row, which casts the
 * untyped lambda and calls it with the row scope.
 */
package app.paywall2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.common.show

/**
 * Buttons of the sheets and panels, in the calling form that passes the composer. emphasized draws a text
 * button in the primary colour; content is a row lambda (scope, composer, changed).
 */
object AppButtons {
    /** Bits 4 and 8 of mask leave emphasized and colors at their defaults. */
    fun AppButton(onClick: () -> Unit, modifier: Modifier, emphasized: Boolean, colors: Any?, content: Any?, composer: Q.o_2, changed: Int, mask: Int) {
        composer.show {
            Button(onClick, modifier) { row(content) }
        }
    }

    fun AppTextButton(onClick: () -> Unit, modifier: Modifier, emphasized: Boolean, colors: Any?, content: Any?, composer: Q.o_2, changed: Int) {
        composer.show {
            // Only the content colour changes: emphasized takes the theme's primary colour, and
            // otherwise the inherited content colour is kept.
            val color = if (emphasized) MaterialTheme.colors.primary else LocalContentColor.current
            TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(contentColor = color)) { row(content) }
        }
    }

    /**
     * content must be a three-argument function; any other type fails the cast with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    private fun RowScope.row(content: Any?) {
        (content as (Any?, Any?, Any?) -> Any?).invoke(this, Q.o_2(currentComposer), 0)
    }
}
