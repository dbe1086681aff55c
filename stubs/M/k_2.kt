// Flow collector of the exit-finished flow in AnimatedVisibility (minified): stores each value in the real MutableState.
package M

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class k_2(val scope: Any?, val transitionState: Any?, val state: MutableState<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
