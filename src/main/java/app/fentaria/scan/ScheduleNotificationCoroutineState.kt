/*
 * Owns the app's message stream and the single collector that shows each message through
 * ActionDispatcher kind 2 on the main thread.
 */
package app.fentaria.scan

import app.main.AppState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object ScheduleNotificationCoroutine {
    /** Messages for the user, each shown as a toast (a blank one as the generic error). */
    val messenger = MutableSharedFlow<String?>(extraBufferCapacity = 8)

    init {
        // Undispatched, so the collector listens before the first message is sent.
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            messenger.collect { ActionDispatcher(2).invoke(it) }
        }
    }

    /** Debug builds use short reminder timeouts. */
    fun isEnabled(): Boolean = AppState.initialized
}
