// Coil Extras (minified): wrapper handing on to the served coil3.Extras.
package G2

import coil3.Extras

class g_2(data: Map<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val extras: Extras = Extras.Builder().apply {
        data.forEach { (key, value) -> set(key as Extras.Key<Any?>, value) }
    }.build()
}
