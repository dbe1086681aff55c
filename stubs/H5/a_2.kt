// Mapping function (minified library lambda): library-internal, no public API to hand on to; plain stand-in handing each element on unchanged.
package H5

object a_2 {
    @JvmField
    val r: (Any?) -> Any? = { it }
}
