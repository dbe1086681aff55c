/*
 * A suspending callback that waits 500 ms, then requests focus from the given requester and shows
 * the software keyboard. The keyboard step is skipped when the controller is null.
 */
package app.launcher

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallbackCoroutine(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
