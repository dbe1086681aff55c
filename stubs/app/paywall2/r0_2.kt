// PendingIntent flag helper (Play services PendingIntentCompat internals, minified): plain stand-in.
package app.paywall2

import android.content.ClipData

object r0_2 {
    @JvmField
    val a: ClipData = ClipData.newPlainText("", "")

    @JvmStatic
    fun a(flags: Int, flag: Int): Boolean = (flags and flag) == flag
}
