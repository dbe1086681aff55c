/*
 * Builds a b_2 from the string's UTF-8 bytes and sets its t field to the same string.
 */
package app.interop.helpers

import G6.b_2

fun String.toByteString(): b_2 {
    val byteString = b_2(toByteArray())
    byteString.t = this
    return byteString
}
