// Tracker (Amplitude analytics-core Amplitude): thin wrapper handing on to the served com.amplitude.android.Amplitude.
package tracking

import com.amplitude.android.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.Identify
import com.amplitude.id.IdentityContainer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class Tracker(val amplitude: Amplitude) {
    val scope: CoroutineScope get() = amplitude.amplitudeScope
    val dispatcher: CoroutineDispatcher get() = amplitude.amplitudeDispatcher

    /** The lateinit identity container, or null while the tracker is still building. */
    val idContainer: IdentityContainer?
        get() = try {
            amplitude.idContainer
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    fun requireIdContainer(): IdentityContainer = amplitude.idContainer

    fun applyUserId(userId: String?) {
        amplitude.setUserId(userId)
    }

    fun process(event: BaseEvent) {
        amplitude.track(event)
    }

    fun identify(update: Identify) {
        amplitude.identify(update)
    }
}
