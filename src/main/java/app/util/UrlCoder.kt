/*
 * UTF-8 URL encoding, with a choice of how spaces are written, and UTF-8 URL decoding.
 */
package app.util

import java.net.URLDecoder
import java.net.URLEncoder

object UrlCoder {
    fun encode(value: String, spaceAsPlus: Boolean): String {
        val encoded = URLEncoder.encode(value, "UTF-8")
        // URLEncoder writes a space as '+' and a literal '+' as %2B, so every '+' left is a space:
        // "a b+c" becomes "a+b%2Bc", then "a%20b%2Bc".
        return if (spaceAsPlus) encoded else encoded.replace("+", "%20")
    }

    fun decode(value: String): String = URLDecoder.decode(value, "UTF-8")
}
