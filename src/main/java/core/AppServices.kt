/*
 * Entry point for shared services: an analytics client built on first use, the billing object read
 * from UriPrintDispatcher on every access, and URI printing.
 */
package core

import app.main.AppState
import app.main.UriPrintDispatcher
import billing.AppCore
import tracking.AnalyticsClient

object AppServices {
    val analyticsClient: AnalyticsClient by lazy { AnalyticsClient(AppState.getApp(), "AMPLITUDE_API_KEY") }

    fun billing(): AppCore = UriPrintDispatcher.previewDocument

    /**
     * A getter, so each read calls billing() again rather than holding on to the first object.
     */
    val premiumManager: AppCore get() = billing()

    fun printUris(uris: List<String>) = UriPrintDispatcher.printUris(uris)
}
