/*
 * Both entry points hand the same full-screen overlay to composer.show, so the pending and loading
 * states look identical. The overlay covers everything beneath it with 40% black and centres an
 * indeterminate spinner on top.
 */
package app.paywall2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.common.show

/** Progress over the whole screen: pending while the offers load, loading while a purchase runs. */
object ProgressOverlays {
    fun pending(changed: Int, composer: Q.o_2) = composer.show { ProgressOverlay() }

    fun loading(changed: Int, composer: Q.o_2) = composer.show { ProgressOverlay() }
}

@Composable
private fun ProgressOverlay() {
    // fillMaxSize makes the dimmed layer cover the whole area it is placed in, with the spinner
    // centred on it.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
