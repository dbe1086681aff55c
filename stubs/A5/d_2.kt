// Comparator merged by the minifier (Coil service-loader targets by descending priority): hands on to the served coil3 targets' priority().
package A5

import coil3.annotation.InternalCoilApi
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget

@OptIn(InternalCoilApi::class)
class d_2(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = priority(b).compareTo(priority(a))

    private fun priority(target: Any?): Int = when (target) {
        is FetcherServiceLoaderTarget<*> -> target.priority()
        is DecoderServiceLoaderTarget -> target.priority()
        else -> 0
    }
}
