// Document scanner event payload (ML Kit logging, minified): plain stand-in.
package app.paywall2

class L5_2(@JvmField val a: i2.i) {
    override fun toString(): String = a.toString()
}
