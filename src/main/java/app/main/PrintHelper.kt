/*
 * Sends a print document adapter to the system print service using the main activity and default
 * attributes. It also holds two lazy values built from ActionHandler2.
 */
package app.main

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import app.fentaria.scan.ActionHandler2
import app.fentaria.scan.NotificationHelper2

object PrintHelper {
	val printManagerLazy = lazy(ActionHandler2(8))
	val printAdapterLazy = lazy(ActionHandler2(9))
	
	val EMPTY_STATE = NotificationHelper2
	fun print(adapter: PrintDocumentAdapter) {
		val printManager = AppState.getMainActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
		val attributes = PrintAttributes.Builder().build()
		// The first argument is the job name shown in the system print queue.
		printManager.print("SmartPrinter", adapter, attributes)
	}
}
