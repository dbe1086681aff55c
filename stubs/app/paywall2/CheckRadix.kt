// kotlin.text's checkRadix (minified): library-internal, no public API to hand on to; plain stand-in with the same check.
package app.paywall2

internal fun checkRadix(radix: Int): Int {
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
    }
    return radix
}
