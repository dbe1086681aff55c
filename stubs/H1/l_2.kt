// Lifecycle observer of the lifecycle-runtime-compose state (minified lambda): writes each event's target state into the real MutableState.
package H1

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("UNCHECKED_CAST")
class l_2(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (state as MutableState<Any?>).value = event.targetState
    }
}
