// m6.j_2: kotlin.text.StringsKt (minified name); hands on to the served stdlib.
package m6

object j_2 {
    @JvmStatic
    fun L(text: String, delimiter: String): String = text.substringBefore(delimiter)

    @JvmStatic
    fun x(text: CharSequence): Boolean = text.isBlank()
}
