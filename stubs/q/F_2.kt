// ScatterMap metadata (minified): the empty group metadata of the real androidx.collection scatter maps.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package q

object F_2 {
    @JvmField val a: LongArray = androidx.collection.EmptyGroup
}
