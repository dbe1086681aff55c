// User update (Amplitude Identify): thin subclass handing on to the served com.amplitude.core.events.Identify.
package helpers

import com.amplitude.core.events.Identify
import com.amplitude.core.events.IdentifyOperation

class UserUpdate(@Suppress("UNUSED_PARAMETER") flags: Int) : Identify() {
    /**
     * Only ADD and SET take effect here, and other operations that Identify supports, such as
     * setOnce or unset, are dropped silently.
     */
    fun applyOperation(operation: IdentifyOperation, property: String, value: Any) {
        when (operation) {
            IdentifyOperation.ADD -> add(property, (value as Number).toDouble())
            IdentifyOperation.SET -> set(property, value)
            else -> {}
        }
    }
}
