// Flow collector that gathers each emitted item into a list and publishes it in a real MutableState (minified lambda).
package I1

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class s_2(@JvmField val list: MutableList<Any?>, @JvmField val state: MutableState<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.add(value)
        state.value = list.toList()
    }
}
