package app.fentaria.scan

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Hands each emitted id to the tracker as its user id. */
object ScreenIdCollector : FlowCollector<String> {
    /**
     * Returns as soon as the job is launched, without waiting for applyUserId.
     */
    override suspend fun emit(value: String) {
        val tracker = Analytics.client.tracker
        tracker.scope.launch(tracker.dispatcher) {
            tracker.applyUserId(value)
        }
    }
}
