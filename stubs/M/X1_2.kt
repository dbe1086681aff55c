// Material SnackbarHostState (minified): wrapper handing on to the real androidx.compose.material.SnackbarHostState.
package M

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

class X1_2(@JvmField val state: SnackbarHostState) {
    suspend fun a(message: String, actionLabel: String?, duration: SnackbarDuration) =
        state.showSnackbar(message, actionLabel, duration)
}
