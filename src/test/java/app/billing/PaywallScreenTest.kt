package app.billing

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.billing.BillingTest.Companion.idle
import app.billing.BillingTest.Companion.logs
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.Prefs
import app.fentaria.scan.RemoteSettings
import app.launcher.ProductLoader
import app.launcher.SubscriptionViewModel as Paywall
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The paywall over MainActivity: offers shown as the remote config says, subscribe and restore. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    // A returning user: onboarding was seen, so the paywall is not held back behind it.
    @get:Rule(order = 0) val onboarded = object : ExternalResource() {
        override fun before() = Prefs.writeFlag("onboardingShown", true)
    }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test fun offersShownThenSubscribeAndRestoreReachTheStore() {
        val paywall = Paywall.lazyHelper.value
        Purchases.testOfferings = BillingTest.offerings()
        runBlocking { ProductLoader(paywall).load() }
        // The remote config follows the offering's metadata on a background flow.
        for (i in 0 until 100) if (RemoteSettings.getSettings().displaySalePercent) break else Thread.sleep(20)
        assertTrue(RemoteSettings.getSettings().displaySalePercent)
        paywall.isScreenShown.value = false
        paywall.showPaywall("launch")
        idle(200)
        compose.waitForIdle()

        // Longest period first; the year is the best value; week is selected with its price per week.
        listOf("Yearly", "$39.99", "Best value", "67%", "Monthly", "$9.99/month", "55%", "Weekly", "$4.99/week", "Free trial")
            .forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        idle()
        assertTrue(logs().contains("🕊 logEvent: Buy Subscription Tap {source=launch}"))
        assertEquals("There was a problem with the store.", ShadowToast.getTextOfLatestToast())

        Purchases.testError = PurchasesError(PurchasesErrorCode.StoreProblemError)
        ShadowToast.reset()
        compose.onNodeWithText("Restore purchases").performClick()
        compose.waitForIdle()
        idle()
        Purchases.testError = null
        assertEquals("There was a problem with the store.", ShadowToast.getTextOfLatestToast())
    }
}
