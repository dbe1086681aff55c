// ScatterMap metadata (minified): the empty group metadata of the real androidx.collection scatter maps.
package q

object F_2 {
    @JvmField val a: LongArray = androidx.collection.ScatterMapKt.EmptyGroup
}
