/*
 * Starts printing on the main dispatcher in GlobalScope, so the job is not tied to any screen. It
 * also exposes PrintHelper's first lazy value cast to ToolUiState.
 */
package app.main

import app.billing.ToolUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UriPrintDispatcher {
	val printHelper = PrintHelper
	val uriChannel = ScannerState.uris

	
	val previewDocument: ToolUiState
		get() = printHelper.printManagerLazy.value as ToolUiState
	
	fun printUris(uris: List<String>) {
		GlobalScope.launch(Dispatchers.Main) {
			PrintWhenReadyTask(uris).run()
		}
	}
}
