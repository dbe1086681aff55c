// flows.TransformedFlow: kotlinx.coroutines.flow operator flow under an invented name (mode 2: filterNotNull); hands on to the served operator.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class TransformedFlow(private val upstream: Flow<Any?>, mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.filterNotNull().collect(collector)
}
