// Document scanner event details builder (ML Kit logging, minified): plain stand-in.
package i2

class i {
    @JvmField var t_3: Any? = null

    override fun toString(): String = "details(options=$t_3)"
}
