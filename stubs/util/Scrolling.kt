// Compose vertical scrolling (invented util.Scrolling): hands on to the real rememberScrollState and Modifier.verticalScroll.
package util

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Scrolling {
    fun scroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    fun rememberState(composer: runtime.Composer): ScrollState {
        return M.ComposeBridge.value<ScrollState>(composer) { rememberScrollState() }
    }
}
