// r6.p_2: kotlinx.coroutines.flow onEach flow (minified name); hands on to the served onEach.
package r6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

@Suppress("UNCHECKED_CAST")
class p_2(private val upstream: Flow<Any?>, private val action: Function2<*, *, *>, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.onEach(action as suspend (Any?) -> Unit).collect(collector)
}
