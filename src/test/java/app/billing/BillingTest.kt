/*
 * Robolectric tests of billing as the running app wires it together. Purchases' test hooks supply
 * offerings, errors and entitlements, and ProductLoader fills the paywall model. Each test then
 * drives the paywall or the billing client and checks the offers, toasts, log lines, loading flag,
 * premium state and reminder work. App singletons keep state between tests, so @Before reloads the
 * products and hides the screen, and @After clears the error and the pro entitlement. idle drains
 * the main looper, so posted work has run before the assertions.
 */
package app.billing

import android.os.Looper
import app.R
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.Analytics2
import app.fentaria.scan.Prefs
import app.fentaria.scan.RemoteSettings
import app.fentaria.scan.ScannerDependencies
import app.launcher.PickerItem
import app.launcher.ProductLoader
import app.launcher.ToolClickAction
import app.main.AppState
import app.main.LoadingState
import app.main.UriPrintDispatcher
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executors
import app.launcher.SubscriptionViewModel as Paywall

/** Billing through the app as it joins itself: the RevenueCat client ActionHandler2(8) builds, over the stand-in store. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Read on each use; the cast throws unless the billing object behind UriPrintDispatcher is a
     * SubscriptionViewModel.
     */
    private val client get() = UriPrintDispatcher.previewDocument as SubscriptionViewModel
    private val paywall get() = Paywall.lazyHelper.value

    companion object {
        /**
         * Prices are given in micros, so 4_990_000 formats as "$4.99" and the raw micros are kept
         * alongside it in USD.
         */
        private fun phase(price: Long, unit: Period.Unit, value: Int = 1) =
            PricingPhase(Period(value, unit), Price("$%.2f".format(price / 1e6), price, "USD"))

        /**
         * The product's price is the last phase of its first option, which is the regular price
         * after any trial. A null unit leaves the product with no period, as for month_trial.
         */
        private fun product(id: String, unit: Period.Unit?, vararg options: List<PricingPhase>) = Package(id, object : StoreProduct {
            override val id = id
            override val title = id
            override val description = ""
            override val price = options[0].last().price
            override val period = unit?.let { Period(1, it) }
            override val subscriptionOptions = SubscriptionOptions(options.map { SubscriptionOption(it) })
        })

        /**
         * Messages logged under the App tag, in the order they were logged.
         */
        fun logs() = ShadowLog.getLogsForTag("App").map { it.msg }
        /**
         * Runs the main-looper tasks due within ms from now; with 0 it runs only the tasks already
         * due.
         */
        fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        /** Regular week and year; year and month trials and a plain month; two bonus offers. */
        fun offerings(): Offerings {
            val week = product("week", Period.Unit.WEEK, listOf(phase(4_990_000, Period.Unit.WEEK)))
            val year = product("year", Period.Unit.YEAR, listOf(phase(39_990_000, Period.Unit.YEAR)))
            val yearTrial = product("year_trial", Period.Unit.YEAR, listOf(phase(39_990_000, Period.Unit.YEAR)),
                listOf(phase(0, Period.Unit.WEEK, 2), phase(39_990_000, Period.Unit.YEAR)))
            val monthPlain = product("month_plain", Period.Unit.MONTH, listOf(phase(9_990_000, Period.Unit.MONTH)))
            val monthTrial = product("month_trial", null, listOf(phase(9_990_000, Period.Unit.MONTH)),
                listOf(phase(0, Period.Unit.MONTH), phase(9_990_000, Period.Unit.MONTH)))
            val bonus = product("bonus", Period.Unit.YEAR, listOf(phase(19_990_000, Period.Unit.YEAR)))
            val bonus2 = product("bonus2", Period.Unit.YEAR, listOf(phase(9_990_000, Period.Unit.YEAR)))
            // The default offering sets pushesEnabled and displaySalePercent to true in its
            // android metadata; the trial and bonus offerings follow in this map order.
            return Offerings(Offering("default", mapOf("android" to mapOf("pushesEnabled" to true, "displaySalePercent" to true)), listOf(week, year)), mapOf(
                "trial" to Offering("trial", emptyMap(), listOf(yearTrial, monthPlain, monthTrial)),
                "bonus" to Offering("bonus", emptyMap(), listOf(bonus, bonus2)),
            ))
        }
    }

    @Before fun store() {
        Purchases.testOfferings = offerings()
        Purchases.testError = null
        // runBlocking waits for the load, so the products are in place before idle drains the
        // rest.
        runBlocking { ProductLoader(paywall).load() }
        paywall.isScreenShown.value = false
        idle()
    }

    /**
     * Revokes pro so that premium state does not carry into the next test.
     */
    @After fun clear() {
        Purchases.testError = null
        Purchases.setTestEntitlement("pro", false)
        idle()
    }

    @Test fun offersLoadRegularThenTrialsWithDaysThenFirstBonus() {
        val offers = runBlocking { client.loadProducts() }
        // Default offers come first, then only the trial products that have a free phase
        // (month_plain is left out), then only the first bonus product.
        assertEquals(listOf("week", "year", "year_trial", "month_trial", "bonus"), offers.map { it.id })
        // month_trial has no product period, yet it is expected as MONTH.
        assertEquals(listOf(app.billing.Period.WEEK, app.billing.Period.YEAR, app.billing.Period.YEAR, app.billing.Period.MONTH, app.billing.Period.YEAR), offers.map { it.period })
        // Trial days come from the free phase: 2 weeks give 14 and 1 month gives 30; offers
        // without a free phase get 0.
        assertEquals(listOf(0, 0, 14, 30, 0), offers.map { it.trialDays })
        assertEquals(listOf(false, false, false, false, true), offers.map { it.bonus })
        // 4_990_000 micros gives the text "$4.99" and the number 4.99.
        assertEquals("$4.99" to 4.99, offers[0].formattedPrice to offers[0].price)
        assertTrue(offers[0].extra is StoreProduct)
        assertTrue(client.connectionState().value)
        assertEquals(offers, paywall.getProducts())
    }

    @Test fun loadFailureShowsMessageAndRetryLoadsAgain() {
        Purchases.testError = PurchasesError(PurchasesErrorCode.StoreProblemError)
        // Products are cleared so that the failing load starts from none.
        paywall.productsState.value = null
        runBlocking { ProductLoader(paywall).load() }
        assertEquals("There was a problem with the store.", paywall.errorMessage)
        assertTrue(logs().any { it.startsWith("🕊 logEvent: Billing Error") })

        Purchases.testError = null
        // Once the error is gone, showPaywall toasts the stored message and clears it, loads all
        // five offers again and leaves the screen hidden.
        paywall.showPaywall("launch")
        idle()
        assertEquals("There was a problem with the store.", ShadowToast.getTextOfLatestToast())
        assertEquals("", paywall.errorMessage)
        assertEquals(5, paywall.getProducts()!!.size)
        assertFalse(paywall.isScreenShown.value)

        // An exception with a blank message maps to the generic text.
        Paywall.handleError(paywall, IllegalStateException(" "))
        assertEquals("Something went wrong.", paywall.errorMessage)
    }

    @Test fun buyLogsTapThenPurchasesAndFailureShowsMessage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val offer = paywall.getProducts()!![0]
        // The source in the tap event is read from Analytics2.screenName, as the logged line below
        // shows.
        Analytics2.screenName = "func_files"
        paywall.purchaseOffer(offer)
        // Loading turns on at once, before any posted work has run.
        assertTrue(LoadingState.isLoading.value)
        idle()
        assertTrue(logs().contains("🕊 logEvent: Buy Subscription Tap {source=func_files}"))
        assertEquals(offer, paywall.selectedOffer)
        // The purchase ends with the store's error toast, and it clears loading and leaves premium
        // off.
        assertEquals("There was a problem with the store.", ShadowToast.getTextOfLatestToast())
        assertFalse(LoadingState.isLoading.value)
        assertFalse(client.premiumState().value)

        // An offer whose extra is null gets the generic no-charge message instead.
        paywall.purchaseOffer(offer.copy(extra = null))
        idle()
        assertEquals(AppState.getApp().getString(R.string.uh_oh_something_went_wrong_no_charge_will_apply_please_try_again),
            ShadowToast.getTextOfLatestToast())
    }

    @Test fun restoreFailureIsLoggedAndReportedAndLoadingClears() {
        Purchases.testError = PurchasesError(PurchasesErrorCode.StoreProblemError)
        // Loading is set by hand so the test can see refresh clear it, both after a failure and
        // after a success.
        LoadingState.isLoading.value = true
        client.refresh()
        idle()
        assertTrue(logs().any { it.startsWith("🔴 com.revenuecat.purchases.PurchasesException") })
        assertEquals("There was a problem with the store.", ShadowToast.getTextOfLatestToast())
        assertFalse(LoadingState.isLoading.value)

        Purchases.testError = null
        LoadingState.isLoading.value = true
        client.refresh()
        idle()
        assertFalse(LoadingState.isLoading.value)
    }

    @Test fun premiumFollowsPurchasesAndLocksPremiumTools() {
        // One call of this action is one tap on a tool item with the source func_files.
        val tool = { ToolClickAction(PickerItem(0, 0, 0, null, true, "func_files"), client, {}, {},
            ScannerDependencies(null, null, null, null, null, null, null, null))() }
        assertFalse(client.premiumState().value)
        // Without pro, the tap opens the paywall and logs the shown event with that source and
        // bonus=false.
        tool()
        assertTrue(paywall.isScreenShown.value)
        assertTrue(logs().contains("🕊 logEvent: Subscription Screen Shown {source=func_files, bonus=false}"))

        paywall.isScreenShown.value = false
        // After pro is granted and the looper drained, premiumState is true and the same tap no
        // longer opens the paywall.
        Purchases.setTestEntitlement("pro")
        idle()
        assertTrue(client.premiumState().value)
        tool()
        assertFalse(paywall.isScreenShown.value)

        Purchases.setTestEntitlement("pro", false)
        idle()
        assertFalse(client.premiumState().value)
    }

    @Test fun showPaywallAtMostOnceUnlessNotificationAndBonusOncePerTimeout() {
        // A test WorkManager lets the test read the reminder work that showPaywall schedules.
        WorkManagerTestInitHelper.initializeTestWorkManager(AppState.getApp())
        val reminders = { WorkManager.getInstance(AppState.getApp()).getWorkInfosForUniqueWork("name_ShowNotificationWorkTag").get() }
        // Polls up to 100 x 20 ms, about 2 s, for remote settings to report pushes as enabled, and
        // goes on either way.
        for (i in 0 until 100) if (RemoteSettings.getSettings().pushesEnabled) break else Thread.sleep(20)
        // With the key removed, any bonusShown value read later must have been written by this
        // showPaywall.
        Prefs.sp.edit().remove("bonusShown").commit()
        paywall.showPaywall("launch")
        // Polls for the same 2 s or so for the reminder work to appear.
        for (i in 0 until 100) if (reminders().isNotEmpty()) break else Thread.sleep(20)
        val reminder = reminders().single()
        val shown = Prefs.sp.getLong("bonusShown", 0)
        assertTrue(paywall.isScreenShown.value)
        // bonusShown was written during this call, within the last 5 s.
        assertTrue(System.currentTimeMillis() - shown < 5000)

        // While the screen is shown, a func_files request logs nothing more, but a notification
        // request is logged again.
        paywall.showPaywall("func_files")
        paywall.showPaywall("notification")
        val seen = logs().filter { it.startsWith("🕊 logEvent: Subscription Screen Shown") }
        assertEquals(listOf("launch", "notification"), seen.map { it.substringAfter("source=").substringBefore(",") })
        // The later requests do not rewrite the bonus timestamp.
        assertEquals(shown, Prefs.sp.getLong("bonusShown", 0))
        // Gives any further scheduling 200 ms to happen, then checks that the only reminder is
        // still the one first enqueued.
        Thread.sleep(200)
        assertEquals(listOf(reminder.id), reminders().map { it.id })
        // The reminder's delay is one day, 86_400_000 ms, with up to 10 s allowed to have already
        // passed.
        assertTrue(reminder.initialDelayMillis in 24 * 3_600_000L - 10_000..24 * 3_600_000L)
    }

    @Test fun paywallRequestIsKeptUntilProductsArrive() {
        // A new paywall model, built on a worker thread and returned through get(), apart from the
        // shared one.
        val fresh = Executors.newSingleThreadExecutor().submit<Paywall> { Paywall() }.get()
        // Before idling, the request is held as pending along with its source, and no screen
        // shows.
        fresh.showPaywall("onboarding")
        assertTrue(fresh.isPending.value)
        assertEquals("onboarding", fresh.pendingSource)
        assertFalse(fresh.isScreenShown.value)
        // Draining the looper turns the pending request into a shown screen and clears the source.
        idle()
        assertFalse(fresh.isPending.value)
        assertTrue(fresh.isScreenShown.value)
        assertNull(fresh.pendingSource)
    }
}
