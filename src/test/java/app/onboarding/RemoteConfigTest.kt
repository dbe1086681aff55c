/*
 * Checks how offering metadata becomes the RemoteConfig that RemoteSettings holds. publish hands
 * metadata to the store's test offerings, loads them as the paywall does, and waits until the
 * mapped config is both logged and held. The tests then compare RemoteSettings.getSettings with
 * the defaults copied with the expected changes. map calls RemoteConfigMapper directly and
 * captures what it emits: case 0 picks the android sub-map out of the platform map, and case 1
 * builds the config from such a map.
 */
package app.onboarding

import app.billing.Period
import app.fentaria.scan.OnboardingVariant
import app.fentaria.scan.PaywallHeader
import app.fentaria.scan.RemoteConfigMapper
import app.fentaria.scan.RemoteSettings
import app.launcher.ProductLoader
import app.launcher.SubscriptionViewModel
import app.main.AppUtils
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Remote config as the app joins it: the store's offering metadata, through RemoteSettings' settings flow. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val defaults = RemoteSettings.defaultSettings
    /**
     * Taken before any test changes them, so restore can put back the shared config and offerings.
     */
    private val before = RemoteSettings.settingsFlow.r.value to Purchases.testOfferings

    @After fun restore() {
        RemoteSettings.settingsFlow.r.value = before.first
        Purchases.testOfferings = before.second
    }

    companion object {
        fun logs() = ShadowLog.getLogsForTag("App").map { it.msg }

        /** Hands the metadata to the store stand-in and loads the offers as the paywall does; waits until the mapped config is logged and held. */
        fun publish(metadata: Map<String, Any>): String {
            // A fresh nanoTime nonce makes every published map unequal to the previous one.
            Purchases.testOfferings = Offerings(Offering("default", metadata + ("nonce" to System.nanoTime()), emptyList()), emptyMap())
            runBlocking { ProductLoader(SubscriptionViewModel.lazyHelper.value).load() }
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                val line = logs().lastOrNull { it.startsWith("🟢 RemoteConfig2: ") }
                // Returns only once the latest RemoteConfig2 line matches the config now held, so
                // a line left by an earlier publish is not accepted.
                if (line != null && line == "🟢 RemoteConfig2: ${RemoteSettings.getSettings()}") return line
                Thread.sleep(20)
            }
            // After 5 s without a match, the failure message lists every App log line.
            throw AssertionError("no config logged; logs: ${logs()}")
        }
    }

    @Test fun platformSubMapBecomesRemoteConfigWithDefaultsAndIsLogged() {
        val line = publish(mapOf(
            "android" to mapOf("onboarding" to "V2", "subscriptionMultiDefault" to "YEAR", "displaySalePercent" to true),
            "ios" to mapOf("onboarding" to "BRANDS", "displayAutoDetect" to false),
        ))
        val expected = defaults.copy(onboarding = OnboardingVariant.V2, subscriptionMultiDefault = Period.YEAR, displaySalePercent = true)
        assertEquals(expected, RemoteSettings.getSettings())
        assertEquals("🟢 RemoteConfig2: $expected", line)
        // RemoteConfig1 logs the whole metadata, ios map included, before the android part is
        // picked out.
        assertTrue(logs().any { it.startsWith("🟢 RemoteConfig1: {android={onboarding=V2") && "ios={" in it })
    }

    @Test fun testVersionForcesFlagsOffOrToDefaultsAndNoConfigMeansDefaults() {
        val everyFlagOn = listOf("onboardingRateApp", "pushesEnabled", "displayJustPrice", "printOnlyPay", "paywallDisplayReviews",
            "testFindPrinters", "displayNoPaymentNow", "trialBorder", "displaySalePercent", "subscriptionTrialEnabled").associateWith { true }
        // testVersion is set to the running app's version name, which the expected config below
        // shows as 1.0.
        publish(mapOf("android" to everyFlagOn + mapOf(
            "testVersion" to AppUtils.getVersionName(), "onboarding" to "V2", "trialTitlePlace" to "TITLE",
            "displaySubscriptionCancelDesc" to false, "subscriptionSortOffersDesc" to false, "displayAllowNotifications" to false,
            "displayAutoDetect" to false, "subscriptionMultiDefault" to "MONTH",
        )))
        // forced off: rate app, pushes, just price, print only pay, reviews, find printers; back to defaults: onboarding,
        // no payment now, cancel description, trial border and title place; the rest keep the remote value
        assertEquals(defaults.copy(testVersion = "1.0", displaySalePercent = true, subscriptionTrialEnabled = true, displayJustPrice = false,
            subscriptionSortOffersDesc = false, displayAllowNotifications = false, displayAutoDetect = false, subscriptionMultiDefault = Period.MONTH),
            RemoteSettings.getSettings())

        RemoteSettings.settingsFlow.r.value = null
        // With no config held, getSettings returns the defaults object itself, not an equal copy.
        assertSame(defaults, RemoteSettings.getSettings())
    }

    /**
     * Starts with a marker value so a call that emits nothing can be told apart from one that
     * emits null.
     */
    private fun map(case: Int, value: Any?): Any? = runBlocking {
        var out: Any? = "nothing"
        RemoteConfigMapper(FlowCollector { out = it }, case).emit(value)
        out
    }

    @Test fun mapperTakesOnlyAPlatformMapAndFallsBackOnMissingWrongTypedOrUnknownValues() {
        assertEquals(mapOf("a" to 1), map(0, mapOf("android" to mapOf("a" to 1), "ios" to mapOf("b" to 2))))
        // Metadata without an android key, or with an android value that is not a map, makes the
        // mapper emit null.
        assertNull(map(0, mapOf("ios" to mapOf("b" to 2))))
        assertNull(map(0, mapOf("android" to "V2")))

        assertEquals(defaults, map(1, emptyMap<String, Any>()))
        // Every value here has a wrong type or an unknown enum name (lowercase v2, DAY, an empty
        // string), so each field falls back to its default.
        assertEquals(defaults, map(1, mapOf("testVersion" to 1.0, "onboarding" to "v2", "subscriptionMultiDefault" to "DAY",
            "trialTitlePlace" to "", "displayAutoDetect" to "false", "pushesEnabled" to 1, "trialBorder" to null)))
        // enum values match by name, whatever the value's type
        assertEquals(defaults.copy(onboarding = OnboardingVariant.BRANDS, trialTitlePlace = PaywallHeader.BENEFITS),
            map(1, mapOf("onboarding" to OnboardingVariant.BRANDS, "trialTitlePlace" to StringBuilder("BENEFITS"))))
    }
}
