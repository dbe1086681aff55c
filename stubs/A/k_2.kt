// Provider (javax.inject-style, minified): plain stand-in; get() gives the current value, e.g. the foreground activity.
package A

fun interface k_2 {
    fun get(): Any?
}
