// User update (Amplitude Identify): thin subclass handing on to the served com.amplitude.core.events.Identify.
package helpers

import com.amplitude.core.events.Identify
import events.UserPropertyOperation

class UserUpdate(@Suppress("UNUSED_PARAMETER") flags: Int) : Identify() {
    fun applyOperation(operation: UserPropertyOperation, property: String, value: Any) {
        when (operation) {
            UserPropertyOperation.ADD -> add(property, (value as Number).toDouble())
            UserPropertyOperation.SET -> set(property, value)
            else -> {}
        }
    }
}
