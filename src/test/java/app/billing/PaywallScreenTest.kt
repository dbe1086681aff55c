/*
 * Runs the paywall end to end on MainActivity. It loads BillingTest's offerings into the shared
 * SubscriptionViewModel through ProductLoader and waits for the remote settings to reflect them.
 * It then opens the paywall with source "launch" and checks the offers on screen. Next it buys the
 * year and restores purchases, and checks that each store failure shows a toast, clears
 * LoadingState and leaves the premium state off. Purchases.testOfferings and Purchases.testError
 * are set through the Purchases class, not an instance, so testError is put back to null at the
 * end.
 */
package app.billing

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.billing.BillingTest.Companion.idle
import app.billing.BillingTest.Companion.logs
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.RemoteSettings
import app.launcher.ProductLoader
import app.main.LoadingState
import app.main.UriPrintDispatcher
import app.launcher.SubscriptionViewModel as Paywall
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The paywall over MainActivity on a phone-sized screen: offers as the remote config says, subscribe and restore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallScreenTest.ReturningUser::class, qualifiers = "w411dp-h891dp")
class PaywallScreenTest {
    /** A returning user: an earlier run stored onboardingShown, so the paywall is not held back behind onboarding. */
    class ReturningUser : app.HostApp() {
        override fun onCreate() {
            // commit() writes synchronously, so the flag is already stored when super.onCreate()
            // starts the app.
            getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("onboardingShown", true).commit()
            super.onCreate()
        }
    }

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test fun offersShownThenSubscribeAndRestoreReachTheStore() {
        // The screen opened below shows the offers loaded into this same model instance.
        val paywall = Paywall.lazyHelper.value
        Purchases.testOfferings = BillingTest.offerings()
        // runBlocking returns only after load() has finished, so the offerings are in the model
        // before anything waits on the remote settings or opens the screen.
        runBlocking { ProductLoader(paywall).load() }
        // The remote config follows the offering's metadata on a background flow.
        for (i in 0 until 100) if (RemoteSettings.getSettings().displaySalePercent) break else Thread.sleep(20)
        // The screen is marked hidden and the clock moved one second, so showPaywall below opens
        // the paywall from a hidden state.
        paywall.isScreenShown.value = false
        compose.mainClock.advanceTimeBy(1_000)
        paywall.showPaywall("launch")
        // Background work is drained first, then Compose, so the offer texts exist before they are
        // looked up.
        idle(200)
        compose.waitForIdle()

        // Longest period first; the year is the best value; week is selected with its price per week;
        // choosing the year and tapping Continue buys the year.
        listOf("Yearly", "$39.99", "Best value", "67%", "Monthly", "$9.99/month", "55%", "Weekly", "$4.99/week", "Free trial")
            .forEach { compose.onNodeWithText(it).assertExists() }
        // Tapping Yearly moves the selection off the weekly default; selectedOffer is then
        // expected to be "year".
        compose.onNodeWithText("Yearly").performClick()
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        idle()
        // The tap's analytics line carries the source that was passed to showPaywall.
        assertTrue(logs().contains("🕊 logEvent: Buy Subscription Tap {source=launch}"))
        assertEquals("year", paywall.selectedOffer?.id)
        // The stand-in store refuses the purchase: its error is shown, loading clears, the user stays unpaid.
        assertEquals("There was a problem with the store.", ShadowToast.getTextOfLatestToast())
        assertFalse(LoadingState.isLoading.value)
        assertFalse(UriPrintDispatcher.previewDocument.premiumState().value)

        // From here the store fails with StoreProblemError. Resetting ShadowToast drops the
        // purchase's toast, so the next assertion can only match a toast shown by restore.
        Purchases.testError = PurchasesError(PurchasesErrorCode.StoreProblemError)
        ShadowToast.reset()
        compose.onNodeWithText("Restore purchases").performClick()
        compose.waitForIdle()
        idle()
        assertEquals("There was a problem with the store.", ShadowToast.getTextOfLatestToast())
        assertFalse(LoadingState.isLoading.value)
        // Cleared so that later store calls succeed again.
        Purchases.testError = null
    }
}
