/*
 * Forwards each id from the purchase tracker's flow to ScreenIdCollector.
 */
package app.fentaria.scan

import billing.PurchaseTracker

class StateCollector(private val source: PurchaseTracker) {
    suspend fun collectScreenIds() {
        source.screenIdFlow.collect(ScreenIdCollector)
    }
}
