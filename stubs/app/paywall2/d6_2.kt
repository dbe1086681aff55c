// Compose KeyEventType equality (minified value-class equals): compares the two type values.
package app.paywall2

object d6_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
