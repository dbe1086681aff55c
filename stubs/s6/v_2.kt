// s6.v_2: kotlinx.coroutines.flow.internal.SafeCollector (minified): library-internal, no public API to hand on to; plain stand-in holding its collect context.
package s6

import kotlin.coroutines.CoroutineContext

class v_2(context: CoroutineContext) {
    @JvmField
    val s = Context(context)

    class Context(private val context: CoroutineContext) {
        fun k(key: CoroutineContext.Key<*>): CoroutineContext.Element? = context[key]
    }
}
