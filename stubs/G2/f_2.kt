// Coil Extras.Builder (minified): holder of the extras map, handed on as coil3.Extras through G2.g_2.
package G2

import coil3.Extras

class f_2 {
    @JvmField
    val a: MutableMap<Extras.Key<*>, Any?> = LinkedHashMap()
}
