/*
 * Runs one recognition pass through ObserveResultCoroutine inside a child scope and turns its
 * failures into state. An error containing "Please wait" restarts recognition, and any other error
 * publishes ErrorState.
 */
package app.ocr

import app.common.AppContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

internal class RunRecognitionCoroutine(
    private val viewModel: RecognitionViewModel
) {
    suspend operator fun invoke() {
        try {
            coroutineScope {
                ObserveResultCoroutine(viewModel).observe(this)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that reload() and the end of the view model can actually
            // stop this coroutine.
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            
            // an error asking to wait starts the recognition over
            if (e.message?.contains("Please wait") == true) {
                // reload() cancels the job running this code, so the method returns at once
                // instead of writing ErrorState.
                viewModel.reload()
                return
            }
            
            // For example, a null message or one made only of spaces falls back to the generic
            // error string.
            val message = e.message?.takeIf { it.isNotBlank() } ?: AppContext.get().getString(R.string.error_generic)
            viewModel.resultFlow.value = ErrorState(message)
        }
    }
}
