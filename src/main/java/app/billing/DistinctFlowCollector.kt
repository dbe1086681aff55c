package app.billing

import app.fentaria.scan.Prefs
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a value on only when it differs from the owner's current state:
 * mode 0 compares with the premium flag, any other mode with the stored user id.
 */
class DistinctFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: SubscriptionViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 requires Boolean values, and any other type throws ClassCastException.
            // Unchanged values are dropped.
            0 -> if ((value as Boolean) != owner.isPremium.value) {
                downstream.emit(value)
            }
            else -> {
                // A null value matches an absent stored userId and is dropped.
                val userId = value as String?
                if (userId != Prefs.sp.getString("userId", null)) {
                    downstream.emit(value)
                }
            }
        }
    }
}
