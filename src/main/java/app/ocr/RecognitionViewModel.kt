/*
 * Holds the recognition state for one image link and runs recognition in viewModelScope. At
 * construction it starts fetching the scan result into pendingResult, launches updateLanguage, and
 * starts the first run through reload. The recognition coroutines report their progress by writing
 * to resultFlow.
 */
package app.ocr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RecognitionViewModel(
    val link: String,
    val width: Int,
    val height: Int
) : ViewModel() {
    
    val resultFlow = MutableStateFlow<Any>(InitialState)
    
    val pendingResult = viewModelScope.async {
        fetchScanResult()
    }
    
    var language = ocrLanguageCodes.first()
    
    private var job: Job? = null
    
    init {
        viewModelScope.launch {
            updateLanguage()
        }
        reload()
    }
    
    fun reload() {
        // Cancelling the previous job first means a new run replaces the current one instead of
        // running next to it.
        job?.cancel()
        job = viewModelScope.launch {
            RunRecognitionCoroutine(this@RecognitionViewModel)()
        }
    }
}
