/*
 * Prints the given URIs as a PDF. If the activity is finishing, it waits two seconds once, then
 * gives up if the activity is still finishing.
 */
package app.main

import app.fentaria.scan.PdfPrintAdapter
import kotlinx.coroutines.delay

class PrintWhenReadyTask(
	val uris: List<String>
) {
	suspend fun run() {
		var activeHost = AppState.getMainActivity()
		if (activeHost.isFinishing) {
			delay(2_000)
			activeHost = AppState.getMainActivity()
		}
		if (activeHost.isFinishing) return
		val printAdapter = PdfPrintAdapter(activeHost, uris)
		PrintHelper.print(printAdapter)
	}
}
