/*
 * Tests the analytics facade against the tracker client it wraps. A Before plugin on the client's
 * Amplitude instance copies every non-session event into seen, and the tests poll that list while
 * reading the "App" log tag through ShadowLog. Events, user properties and counters are checked
 * both as tracked events and as log lines. The install-referrer listener is fed fake referrer
 * strings, and its flag, the purchase attributes and the tracked properties are checked. The
 * logger is checked for one line per level.
 */
package app.notify

import android.os.Bundle
import android.util.Log
import app.fentaria.scan.ActionDispatcher
import app.fentaria.scan.Analytics
import app.fentaria.scan.Analytics2
import app.fentaria.scan.LogLevel
import app.fentaria.scan.Prefs
import app.logging.AnalyticsLogger
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.revenuecat.purchases.Purchases
import helpers.ReferrerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CopyOnWriteArrayList

/** Analytics through the app's facade to the tracker client and the debug EventLogger; the install referrer; the logger. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * The plugin adds to this list while the test thread reads it, so a copy-on-write list is
     * used.
     */
    private val seen = CopyOnWriteArrayList<BaseEvent>()

    /**
     * Messages logged under the "App" tag, in the order they were logged.
     */
    private fun logs() = ShadowLog.getLogsForTag("App").map { it.msg }

    /**
     * Polls for up to 200 × 25 ms, about five seconds, until at least count events have arrived.
     * It then returns the live list even if fewer came, so a failing assertion shows what was
     * seen.
     */
    private fun tracked(count: Int): List<BaseEvent> {
        for (i in 0 until 200) if (seen.size >= count) break else Thread.sleep(25)
        return seen
    }

    @Before fun tracker() {
        // offline = true keeps the client from sending events over the network. The plugin returns
        // each event unchanged, so tracking proceeds, and events whose type starts with session_
        // never enter seen.
        Analytics.client.tracker.amplitude.apply { configuration.offline = true }.add(object : Plugin {
            override val type = Plugin.Type.Before
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent) = event.also { if (!it.eventType.startsWith("session_")) seen.add(it) }
        })
    }

    /** A Play install referrer that answers [referrer]. */
    private fun referrer(referrer: String?) = object : InstallReferrerClient() {
        override fun isReady() = true
        override fun startConnection(listener: InstallReferrerStateListener) {}
        override fun endConnection() {}
        // The client is always ready and answers with the given string. The listener is then told
        // that setup finished OK, which makes it read the details at once.
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }.let { ReferrerListener(ActionDispatcher(0), it).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK) }

    @Test fun eventsPropertiesAndCountersReachTrackerAndLogLines() {
        Analytics2.instance.logEvent("Function Tap", mapOf("func" to "func_files"))
        Analytics2.instance.setUserProperty("theme", "dark")
        Analytics2.instance.incrementCounter("func_files_tap_times")
        val events = tracked(3)
        // A user property and a counter each go out as an $identify event: $set for the property
        // and $add of 1.0 for the counter.
        assertEquals(listOf("Function Tap", "\$identify", "\$identify"), events.map { it.eventType })
        assertEquals(mapOf("func" to "func_files"), events[0].eventProperties)
        assertEquals(mapOf("\$set" to mapOf("theme" to "dark")), events[1].userProperties)
        assertEquals(mapOf("\$add" to mapOf("func_files_tap_times" to 1.0)), events[2].userProperties)
        assertEquals(listOf("🕊 logEvent: Function Tap {func=func_files}", "🕊 setUserProperty: theme = dark",
            "🕊 incrementUserProperty: func_files_tap_times"), logs().filter { it.startsWith("🕊") })
    }

    @Test fun installReferrerStoresFlagPropertiesAndGoogleAdsCampaign() {
        Prefs.writeFlag("getInstallSource", false)
        Purchases.sharedInstance.attributes.clear()
        // The referrer is URL-encoded. install_source is expected as the decoded utm_source
        // "google play", and the lower-case gclid sets $campaign to GoogleAds.
        referrer("utm_source=google%20play&utm_medium=cpc&gclid=abc")
        assertTrue(Prefs.readFlag("getInstallSource"))
        assertEquals(mapOf("install_referrer" to "utm_source=google%20play&utm_medium=cpc&gclid=abc", "\$campaign" to "GoogleAds"),
            Purchases.sharedInstance.attributes)
        assertEquals(listOf(mapOf("\$set" to mapOf("install_referrer" to "utm_source=google%20play&utm_medium=cpc&gclid=abc")),
            mapOf("\$set" to mapOf("install_source" to "google play"))), tracked(2).map { it.userProperties })

        Purchases.sharedInstance.attributes.clear()
        // With GCLID in upper case no $campaign is stored, only install_referrer.
        referrer("utm_source=organic&GCLID=x")
        assertEquals(mapOf("install_referrer" to "utm_source=organic&GCLID=x"), Purchases.sharedInstance.attributes)

        Prefs.writeFlag("getInstallSource", false)
        Purchases.sharedInstance.attributes.clear()
        // A blank referrer still sets the flag but stores no attributes. After a pause seen holds
        // four events, the two from each earlier referrer, so the blank one tracked nothing.
        referrer(" ")
        assertTrue(Prefs.readFlag("getInstallSource"))
        assertTrue(Purchases.sharedInstance.attributes.isEmpty())
        Thread.sleep(300)
        assertEquals(4, seen.size)
    }

    @Test fun eachLogCallPrintsOneLineWithTheLevelsLabel() {
        ShadowLog.clear()
        // Logs "line" once per LogLevel in declaration order. Each message is the level's label
        // followed by "line", and the first two levels go out at ERROR and WARN priority.
        LogLevel.entries.forEach { AnalyticsLogger.log(it, "line") }
        assertEquals(LogLevel.entries.map { "${it.label} line" }, logs())
        val priorities = ShadowLog.getLogsForTag("App").map { it.type }
        assertEquals(listOf(Log.ERROR, Log.WARN), priorities.take(2))
    }
}
