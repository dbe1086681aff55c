package app.ocr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ObserveResultCoroutine(
    private val viewModel: RecognitionViewModel
) {
    suspend fun observe(scope: CoroutineScope) {
        val resultFlow = viewModel.resultFlow
        // The scan result is shown before text recognition starts.
        val scanResult = viewModel.pendingResult.await()
        resultFlow.value = RecognizingState(scanResult)
        
        val loadingDelay = scope.async { minimumLoadingDelay() }
        // Both run in the caller's scope, so a recognition failure cancels the delay and
        // propagates.
        val recognizedText = scope.async { RecognizeTextCoroutine(viewModel).recognize() }
        // the text is published only after the parallel delay has finished
        loadingDelay.await()
        
        val text = recognizedText.await()
        
        // Whitespace-only text counts as blank and shows FailedState.
        viewModel.resultFlow.value = if (text.isBlank()) {
            FailedState
        } else {
            ResultState(text)
        }
    }
}
