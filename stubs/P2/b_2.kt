// Coil service-loader registration holder (minified): library-internal, no public API to hand on to; plain stand-in, only its class initialisation is reached.
package P2

object b_2 {
    @JvmField val r: Any = Any()
}
