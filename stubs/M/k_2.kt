// Collector of AnimatedVisibility's exit-finished flow (minified lambda): sets the real ProduceStateScope's value from the real shouldDispose block.
package M

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class k_2(val scope: ProduceStateScope<Any?>, val transitionState: t.x0_2, val state: State<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = if (value as Boolean) {
            (state.value as (Any?, Any?) -> Any?).invoke(transitionState.a.f(), transitionState.d.value)
        } else {
            false
        }
    }
}
