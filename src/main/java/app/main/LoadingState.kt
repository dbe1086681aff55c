/*
 * A single process-wide flag flow that starts false.
 */
package app.main

import kotlinx.coroutines.flow.MutableStateFlow

/** Raised while a purchase runs. */
object LoadingState {
    val isLoading = MutableStateFlow(false)
}
