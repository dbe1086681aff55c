// r6.K_2: kotlinx.coroutines.flow.Flow with FlowKt.collect merged in (minified name); wraps a served Flow.
package r6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class K_2(flow: Flow<Any?>) : Flow<Any?> by flow {
    companion object {
        @JvmStatic
        suspend fun i(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)

        @JvmStatic
        @JvmName("iFrom")
        @Suppress("UNCHECKED_CAST")
        fun i(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
            suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
