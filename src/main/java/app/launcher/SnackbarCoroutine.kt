/*
 * Passes message to host.b.a with a Short duration, then clears SnackbarMessages.current once that
 * suspend call returns.
 */
package app.launcher

import M.L1_2
import androidx.compose.material.SnackbarDuration
import app.state.SnackbarMessages

suspend fun SnackbarCoroutine(host: L1_2, message: String) {

  host.b.a(
    message,
    null,
    SnackbarDuration.Short
  )

  SnackbarMessages.current.value = null
}
