// m6.o_2: kotlin.text.StringsKt (JVM part, minified name); hands on to the served stdlib.
package m6

object o_2 {
    @JvmStatic
    fun l(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)
}
