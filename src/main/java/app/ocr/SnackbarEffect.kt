/*
 * Effect block that passes its snackbar host and message to SnackbarCoroutine each time it is
 * invoked.
 */
package app.ocr

import M.L1_2
import app.launcher.SnackbarCoroutine
import kotlinx.coroutines.CoroutineScope

/** Effect that shows the message in the snackbar host. */
class SnackbarEffect(private val host: L1_2, private val message: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SnackbarCoroutine(host, message)
}
