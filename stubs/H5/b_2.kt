// Owner of a candidate list and its limit function (minified): library-internal, no public API to hand on to; plain stand-in; nothing reaches TaskFunction0's case that reads it.
package H5

class b_2(@JvmField val a: Source, @JvmField val b: (b_2, c_2) -> Any) {
    fun interface Source {
        fun g(): Snapshot
    }

    class Snapshot(@JvmField val j: Iterable<*>)
}
