/*
 * Hands an indeterminate CircularProgressIndicator, sized and placed by modifier, to
 * composer.show.
 */
package app.paywall2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import app.common.show

/** The waiting spinner; callers leave the second argument at its default. */
object ProgressSpinner {
    fun Content(modifier: Modifier, color: Any?, composer: Q.o_2, changed: Int, default: Int) =
        composer.show { CircularProgressIndicator(modifier) }
}
