/*
 * Each call builds a new asynchronous Handler bound to the given looper.
 */
package app.emoji

import android.os.Handler
import android.os.Looper

/** A Handler whose messages are not held back by sync barriers (API 28+). */
object AsyncHandler {
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
