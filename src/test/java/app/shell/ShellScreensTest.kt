/*
 * Launches the real MainActivity at 360 × 800 dp and drives its screens through Compose. It covers
 * the first-run splash and onboarding, the tool list, picking files and going back, and the
 * settings menu's sheet, links, share and mail intents. start writes the onboardingShown flag and
 * holds the splash before launch. forget clears the stored prefs and hides the paywall afterwards,
 * because both objects outlive a single test. Each pick or back ends with settle, which moves the
 * Compose clock 10 s ahead so timed delays finish.
 */
package app.shell

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.Prefs
import app.launcher.LinkClickAction
import app.main2.keepSplashScreen
import app.launcher.SubscriptionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Screens of the real App and MainActivity: start, picks and back, settings menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ShellScreensTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    private fun start(onboardingShown: Boolean) {
        Prefs.writeFlag("onboardingShown", onboardingShown)
        // Holding the splash before launch lets the test watch the app release it once its config
        // is ready.
        keepSplashScreen = true
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.waitForIdle()
    }

    @After fun forget() {
        Prefs.sp.edit().clear().commit() // Prefs keeps the first test's store, so a flag set here would reach later tests
        SubscriptionViewModel.offerSelection().isScreenShown.value = false // so does the paywall, which a print gate opened
    }

    private fun settle() {
        compose.mainClock.advanceTimeBy(10_000) // past the 8 s onboarding config timeout; the app's delays run on this clock
        compose.waitForIdle()
    }

    @Test fun firstRunHoldsTheSplashOnlyUntilTheStoresConfigThenShowsOnboarding() {
        start(onboardingShown = false)
        // the stand-in store's catalogue answers at once: the config comes on a background flow, with no 8 s timeout
        compose.waitUntil(5_000) { !keepSplashScreen }
        assertFalse(ShadowLog.getLogsForTag("App").any { "Start Error" in it.msg })
        compose.onNodeWithText("Continue").assertExists()
        compose.onNodeWithText("What would you like to print?").assertDoesNotExist()
    }

    @Test fun startAfterOnboardingShowsTheTools() {
        start(onboardingShown = true)
        settle()
        compose.onNodeWithText("What would you like to print?").assertExists()
        compose.onNodeWithText("Files").assertExists()
    }

    private fun pickFile(uri: String) {
        compose.onNodeWithText("Files").performClick()
        compose.waitForIdle()
        val shadow = shadowOf(activity)
        // The Files tool starts a picker for a result, and answering it with the URI as data is
        // how a file arrives.
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        settle()
    }

    @Test fun pickedListsOpenPreviewRecognizeOrImportAndBackReturns() {
        start(onboardingShown = true)
        settle()
        pickFile("file:///sdcard/page.html")
        compose.onNodeWithText("Preview").assertExists()
        // An HTML pick opens the preview, whose only WebView loaded the picked URI as given.
        assertEquals(listOf("file:///sdcard/page.html"), activity.window.decorView.webViews().map { shadowOf(it).lastLoadedUrl })
        back()
        compose.onNodeWithText("What would you like to print?").assertExists()
        compose.onNodeWithText("Preview").assertDoesNotExist()

        // The link reaches the recognize screen whole: its space, ampersand and own query survive the route.
        pickFile("file:///sdcard/a%20b%26c.png?recognize=true")
        compose.onNodeWithText("Scan text").assertExists()
        // The shown path is decoded, so %20 and %26 became a space and an ampersand, and the
        // recognize query is not part of the file name.
        compose.onNodeWithText("/sdcard/a b&c.png (No such file or directory)").assertExists()
        compose.onNodeWithText("What would you like to print?").assertDoesNotExist()
        back()

        ShadowLog.clear()
        pickFile("file:///sdcard/doc.pdf")
        // The import runs on the main looper over time, so one second of it is played before the
        // logs are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val logs = ShadowLog.getLogsForTag("App").map { it.msg }
        assertTrue(logs.contains("🖼 [file:///sdcard/doc.pdf]"))
        assertTrue(logs.any { it.startsWith("🕊 logEvent: Subscription Screen Shown {source=func_document") }) // the import task's print gate
        compose.onNodeWithText("What would you like to print?").assertExists()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    private fun started(): Intent {
        compose.waitForIdle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Share and mail both go through a chooser; the intent inside it is the one under test.
     */
    private fun chosen(): Intent = started().let {
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test fun settingsMenuOpensSheetsLinksMailAndShare() {
        start(onboardingShown = true)
        settle()
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Printer").performClick()
        compose.onNodeWithText("Works once connected").assertExists()
        Espresso.pressBack() // the sheet's own window takes the back key
        settle()
        compose.onNodeWithText("Works once connected").assertDoesNotExist()

        compose.onNodeWithText("Terms of use").performClick()
        assertEquals(Uri.parse("https://docs.example/printer-terms-of-use"), started().data)
        // With activity checking on, starting an activity that nothing resolves throws, and that
        // exception is what leads to the privacy link's error toast. The check is switched off
        // again below.
        shadowOf(activity.application).checkActivities(true)
        compose.onNodeWithText("Privacy policy").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Can't open https://docs.example/privacy-policy.", ShadowToast.getTextOfLatestToast()) // the handler's message
        // An exception that carries no message ends in the generic toast instead of the handler's
        // own text.
        LinkClickAction(object : UriHandler { override fun openUri(uri: String) = throw IllegalStateException() }, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Cannot open the link.", ShadowToast.getTextOfLatestToast())
        shadowOf(activity.application).checkActivities(false)

        // More than one node carries the Settings text at this point, so the first one is clicked.
        compose.onAllNodesWithText("Settings")[0].performClick()
        compose.onNodeWithText("Share").performClick()
        val share = chosen()
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertEquals("Print and Scan https://play.google.com/store/apps/details?id=app.fentaria.scan", share.getStringExtra(Intent.EXTRA_TEXT))
        compose.onNodeWithText("Send").performClick()
        val mail = chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The subject carries the app name and version 1.0, percent-encoded, and the body is
        // empty.
        assertEquals("mailto:support@mail.example?subject=Print%20and%20Scan%201.0&body=", mail.dataString)
    }

    /**
     * Collects every WebView in the tree depth-first, or an empty list when there is none.
     */
    private fun android.view.View.webViews(): List<WebView> =
        if (this is WebView) listOf(this) else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).webViews() } }.orEmpty()
}
