/*
 * Launches MainActivity with a chosen remote config and walks the onboarding pager through Compose
 * semantics. start writes the config into RemoteSettings' settings flow before launch, so the
 * activity builds its steps from it. start also removes the stored onboardingShown flag and hides
 * the paywall, because both live in process-wide objects that survive between tests. The pager's
 * position is read back from its semantics: page count from CollectionInfo, current page from the
 * horizontal scroll range. close restores the config, offerings, premium state and catalogue
 * property that any test may have changed.
 */
package app.onboarding

import android.Manifest
import android.graphics.SurfaceTexture
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.fentaria.scan.ActionDispatcher
import app.main2.SourceUpdater
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.MainScope
import androidx.test.core.app.ActivityScenario
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.OnboardingVariant
import app.fentaria.scan.Prefs
import app.fentaria.scan.RemoteConfig
import app.fentaria.scan.RemoteSettings
import app.launcher.SubscriptionViewModel
import app.main2.TextureVideoView
import core.AppServices
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.launcher.ProductLoader
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import kotlin.math.roundToInt

/** The onboarding as the real App and MainActivity show it on a first start, with the config RemoteSettings holds. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val paywall get() = SubscriptionViewModel.lazyHelper.value
    private val defaults = RemoteSettings.defaultSettings
    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Captured when the test instance is built, before any test changes them, so close can put the
     * shared config and offerings back.
     */
    private val before = RemoteSettings.settingsFlow.r.value to Purchases.testOfferings
    private lateinit var activity: MainActivity
    private val next get() = compose.onNodeWithText("Continue")

    private fun start(config: RemoteConfig?) {
        RemoteSettings.settingsFlow.r.value = config
        Prefs.sp.edit().remove("onboardingShown").commit() // Prefs keeps the first test's store
        paywall.isScreenShown.value = false
        // Closing the previous scenario first lets one test relaunch with a different config.
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.waitForIdle()
    }

    @After fun close() {
        scenario?.close()
        AppServices.premiumManager.isPremium.value = false
        paywall.isScreenShown.value = false
        RemoteSettings.settingsFlow.r.value = before.first
        Purchases.testOfferings = before.second
        System.clearProperty("revenuecat.catalogue")
    }

    private fun logs() = ShadowLog.getLogsForTag("App").map { it.msg }
    /**
     * The pager is matched as the one node that has both collection info and a horizontal scroll
     * range.
     */
    private val pagerNode = SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo) and
        SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
    private fun pager() = compose.onNode(pagerNode).fetchSemanticsNode().config
    private fun pages() = pager()[SemanticsProperties.CollectionInfo].columnCount
    /**
     * The scroll range is spread evenly across pages, so value divided by one page's width gives
     * the index. For example, with 4 pages and a max of 300, a value of 200 gives 200 / (300 / 3)
     * = 2.
     */
    private fun page() = pager()[SemanticsProperties.HorizontalScrollAxisRange].let { it.value() / (it.maxValue() / (pages() - 1)) }.roundToInt()
    private fun clickNext() { next.performClick(); compose.waitForIdle() }

    @Test @Config(qualifiers = "w411dp-h891dp") // a phone: the offers' Continue is on screen
    fun firstRunAsksForNotificationsThenShowsTheStoresOffersAndClosingThemEndsAtTheTools() {
        start(defaults) // the catalogue's settings are empty: the defaults
        assertEquals(4, pages()) // BRANDS, PAGE_2, NOTIFICATIONS, SUBSCRIPTION
        clickNext()
        assertEquals(1, page())
        clickNext()
        // the notification step asks and waits for the answer: the dialog pauses the activity, which then comes back
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(2, page())
        // Going to STARTED and back to RESUMED plays the activity's return from the permission
        // dialog, which is what moves the pager on.
        scenario!!.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        // the answer (denied here) goes on to the catalogue's offers, logged once
        assertEquals(3, page())
        assertEquals(1, logs().count { it.startsWith("🕊 logEvent: Subscription Screen Shown {source=onboarding") })
        // The catalogue's offers, shown with the yearly price.
        listOf("Yearly", "$39.99", "Monthly", "Weekly").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        // The purchase answers through the main looper, so the looper is drained before the log
        // and toast are read.
        idle()
        assertTrue(logs().contains("🕊 logEvent: Buy Subscription Tap {source=onboarding}"))
        // the stand-in store refuses: its message shows and the user stays unpaid
        assertEquals("There was a problem with the store.", ShadowToast.getTextOfLatestToast())
        assertFalse(AppServices.premiumManager.isPremium.value)
        activity.onBackPressedDispatcher.onBackPressed() // closes the offers: the last step ends the onboarding
        compose.waitForIdle()
        assertTrue(Prefs.readFlag("onboardingShown"))
        compose.onNodeWithText("What would you like to print?").assertExists()
        paywall.showPaywall("func_document") // as a print gate: the root's offers now show, so the gate can close
        compose.waitForIdle()
        compose.onNodeWithText("Unlock all tools").assertExists()
    }

    @Test fun withRateAppInTheCatalogueTheNextToThePageAfterTheSecondAsksToContinueSetup() {
        // Copies the catalogue with the android map switching rate-app on, and points the
        // revenuecat.catalogue property at the copy. close clears that property again.
        val catalogue = File("stubs/revenuecat-catalogue.json").readText().replace("\"android\": {}", "\"android\": { \"onboardingRateApp\": true }")
        System.setProperty("revenuecat.catalogue", File.createTempFile("catalogue", ".json").apply { deleteOnExit(); writeText(catalogue) }.path)
        // Loading the offers is what carries the offering metadata into the remote config.
        runBlocking { ProductLoader(paywall).load() }
        // the remote config follows the offering's metadata on a background flow
        for (i in 0 until 100) if (RemoteSettings.getSettings().onboardingRateApp) break else Thread.sleep(20)
        // The wait above allows at most 100 × 20 ms = 2 s, and start uses the settings as read at
        // that moment.
        start(RemoteSettings.getSettings())
        clickNext()
        // The first Continue raises no dialog; only the second, from the second page, asks to
        // continue setup.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        clickNext()
        assertEquals("Continue setup?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    /**
     * Reads the unmerged tree, so texts inside merged rows are listed one by one.
     */
    private fun texts() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { n -> n.config[SemanticsProperties.Text].map { it.text } }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null when
     * there is none.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    @Test fun v2PickerEnablesNextThenPersonalizingStagesOverTheVideoAndASubscriberSkipsThePaywall() {
        // Gives every media source a 3000 ms duration so the player shadow can prepare it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        start(defaults.copy(onboarding = OnboardingVariant.V2, displayAllowNotifications = false))
        assertEquals(3, pages()) // SELECT_MODEL, PERSONALIZING, SUBSCRIPTION
        compose.onNodeWithText("Which printer do you have?").assertExists()
        next.assertIsNotEnabled()
        // Typing a filter already enables Next, and the list then shows only the matching brand.
        compose.onNode(hasSetTextAction()).performTextInput("can")
        next.assertIsEnabled()
        compose.onNodeWithText("HP").assertDoesNotExist()
        compose.onNodeWithText("Canon").performClick()
        next.assertIsEnabled()

        // the personalizing page is composed ahead; its video is the asset, handed to the player once a surface exists
        val video = activity.window.decorView.find(TextureVideoView::class.java)!!
        assertEquals("file:///android_asset/onboarding_personalizing.mp4", video.tag)
        // The TextureView gets no surface on its own under Robolectric, so one is delivered by
        // hand; the player is created only after this.
        video.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 140)
        // With the clock held, each 50 ms step exposes one frame of the staged texts, and 120
        // steps cover 6 s.
        compose.mainClock.autoAdvance = false
        next.performClick()
        val stages = mutableListOf<String>()
        repeat(120) {
            compose.mainClock.advanceTimeBy(50)
            // A text is recorded only when it differs from the last recorded one, so the list
            // holds each stage label once, in order.
            texts().filter { it.endsWith("...") || it.startsWith("✅") }.forEach { if (stages.lastOrNull() != it) stages += it }
            // Step 10 is 11 × 50 = 550 ms after Next was clicked.
            if (it == 10) next.assertDoesNotExist() // Next waits for the personalizing to end
        }
        assertEquals(listOf("Checking your printer model...", "✅ Checking your printer model", "Setting up print options...",
            "✅ Setting up print options", "Preparing your tools...", "✅ Preparing your tools", "Finishing..."), stages)
        compose.onNodeWithText("All set!").assertExists()
        next.assertIsEnabled()
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        val player = shadowOf(video.mediaPlayer!!)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertTrue(video.mediaPlayer!!.isLooping)

        // The player follows the activity: STARTED pauses it and RESUMED starts it again.
        scenario!!.moveToState(Lifecycle.State.STARTED)
        compose.waitForIdle()
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)

        video.videoSurface = null // leaving also clears the surface through EGL, which has no native side under Robolectric
        AppServices.premiumManager.isPremium.value = true // as the store's entitlement sets it (BillingTest)
        // With premium set, the last Continue ends the onboarding without opening the paywall and
        // releases the player.
        clickNext()
        assertTrue(Prefs.readFlag("onboardingShown"))
        assertFalse(paywall.isScreenShown.value)
        assertNull(video.mediaPlayer)
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    /**
     * Runs everything queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun videoFromAJarUrlOrAUriReachesThePlayer() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A jar with one 64-byte entry gives a jar: URL to test; the second source is a plain file
        // URI.
        val jar = File.createTempFile("video", ".jar").apply { deleteOnExit() }
        ZipOutputStream(jar.outputStream()).use { it.putNextEntry(ZipEntry("v.mp4")); it.write(ByteArray(64) { 7 }) }
        val uri = Uri.fromFile(File.createTempFile("video", ".mp4").apply { deleteOnExit() })
        for (url in listOf("jar:${jar.toURI()}!/v.mp4", uri.toString())) {
            // ActionDispatcher(6) builds the video view that the cast expects, and
            // ActionDispatcher(7) below takes it down; SourceUpdater applies a URL and a playing
            // state to it.
            val view = ActionDispatcher(6)(context) as TextureVideoView
            view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 10, 10)
            SourceUpdater(url, MainScope(), true, mutableStateOf(true))(view)
            val deadline = System.currentTimeMillis() + 5000
            // The source loads off the main thread, so the looper is drained and the test sleeps
            // until a player appears or 5 s pass.
            while (view.mediaPlayer == null && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(10) }
            idle()
            val player = view.mediaPlayer!!
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
            // The same URL with a false state pauses the existing player rather than creating
            // another.
            SourceUpdater(url, MainScope(), true, mutableStateOf(false))(view) // the screen paused
            assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).state)
            runCatching { ActionDispatcher(7)(view) } // the view leaves; the host has no EGL to clear the surface after the release
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
            assertNull(view.mediaPlayer)
        }
    }

    @Test fun withoutConfigTheStartGivesUpAfter8sLogsAndUsesTheBuiltInConfig() {
        // Offerings with no current offering give the config flow nothing to map, so the start has
        // to time out.
        Purchases.testOfferings = Offerings(null, emptyMap())
        compose.mainClock.autoAdvance = false
        start(null)
        // At 7.9 s there is no error yet; one more second passes the 8000 ms limit.
        compose.mainClock.advanceTimeBy(7_900)
        assertFalse(logs().any { "Start Error" in it })
        compose.mainClock.advanceTimeBy(1_000)
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        assertTrue(logs().contains("🕊 logEvent: Start Error {error=kotlinx.coroutines.TimeoutCancellationException: Timed out waiting for 8000 ms}"))
        // The built-in config is the CONNECTION variant, flagged as default, and it still yields
        // four pages.
        assertTrue(logs().contains("🕊 logEvent: Onboarding Shown {onboardingV2=false, onboarding=CONNECTION, default=true}"))
        assertEquals(4, pages())
    }

    @Test fun stepsAreBuiltOnceNotificationsOnlyWhenNotGrantedAndWantedPairsByVariant() {
        start(defaults.copy(onboarding = OnboardingVariant.BRANDS, displayAllowNotifications = false))
        assertEquals(3, pages()) // BRANDS, PAGE_2, SUBSCRIPTION
        start(defaults.copy(onboarding = OnboardingVariant.V2))
        assertEquals(4, pages()) // SELECT_MODEL, PERSONALIZING, SUBSCRIPTION, NOTIFICATIONS
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Changing the config after launch leaves the page count as it was, because the steps are
        // built once per launch.
        RemoteSettings.settingsFlow.r.value = defaults.copy(displayAllowNotifications = false)
        compose.waitForIdle()
        assertEquals(4, pages())
        // A fresh launch with notifications already granted drops the notification step, giving 3
        // pages instead of 4.
        start(defaults)
        assertEquals(3, pages())
    }
}
