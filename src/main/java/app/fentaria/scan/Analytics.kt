/*
 * Sends analytics events and user properties through the tracker of the shared AnalyticsClient. On
 * first access, the initializer starts an install referrer query, handled by ActionDispatcher(0),
 * unless a stored flag shows the referrer was already read. If the tracker has no user id and
 * billing is a PurchaseTracker, it also starts collecting ids from the purchase side on the main
 * thread.
 */
package app.fentaria.scan

import billing.PurchaseTracker
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.IdentifyOperation
import com.android.installreferrer.api.InstallReferrerClient
import core.AppServices
import helpers.ReferrerListener
import helpers.UserUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tracking.AnalyticsClient

object Analytics : EventLogger {

    val client: AnalyticsClient = AppServices.analyticsClient
    val prefs: Prefs = Prefs

    init {
        // The install referrer is read only until it has been stored once.
        if (!prefs.readFlag("getInstallSource")) {
            InstallReferrerClient.newBuilder(client.app).build().run {
                startConnection(
                    ReferrerListener(ActionDispatcher(0), this),
                )
            }
        }
        // Without a user id the tracker takes the ids from the purchase side.
        val tracker = client.tracker
        // userId is also null when the tracker has no id container, which likewise starts the id
        // collection.
        val userId = if (tracker.idContainer != null) tracker.requireIdContainer().identityManager.getIdentity().userId else null
        if (userId == null) {
            val app = AppServices.billing()
            if (app is PurchaseTracker) {
                GlobalScope.launch(Dispatchers.Main) {
                    StateCollector(app).collectScreenIds()
                }
            }
        }
    }

    override fun logEvent(
        event: String,
        params: Map<String, Any?>?,
    ) {
        val trackedEvent = BaseEvent()
        trackedEvent.eventType = event
        // A null params map leaves the event without properties; otherwise the event gets a
        // mutable copy.
        trackedEvent.eventProperties = params?.toMutableMap()
        client.tracker.process(trackedEvent)
    }

    override fun setUserProperty(
        property: String,
        value: String,
    ) {
        val update = UserUpdate(7)
        update.applyOperation(IdentifyOperation.SET, property, value)
        client.tracker.identify(update)
    }

    override fun logScreen(property: String) {
        val update = UserUpdate(7)
        // Adds 1 to the named property, so each logScreen call raises that counter by one.
        update.applyOperation(IdentifyOperation.ADD, property, 1)
        client.tracker.identify(update)
    }
}
