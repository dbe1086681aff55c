/*
 * Shared snackbar text as a state flow; setting the same message twice in a row emits only once.
 */
package app.state

import kotlinx.coroutines.flow.MutableStateFlow

object SnackbarMessages {
    /** The message the snackbar shows now, or null. */
    val current = MutableStateFlow<String?>(null)
}
