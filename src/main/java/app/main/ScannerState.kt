/*
 * Two process-wide flows: a notification flag that AppRoot lowers once handled, and a shared flow
 * of picked URI lists buffering up to 16 unsent.
 */
package app.main

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object ScannerState {
    /** Raised when the app is opened from a notification not handled before. */
    val flag = MutableStateFlow(false)

    /** Picked items on their way to the print gate. */
    val uris = MutableSharedFlow<List<String>>(extraBufferCapacity = 16)
}
