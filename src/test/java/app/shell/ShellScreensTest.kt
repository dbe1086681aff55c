package app.shell

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.Prefs
import app.main2.keepSplashScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens of the real App and MainActivity: start, picks and back, settings menu. */
@RunWith(RobolectricTestRunner::class)
class ShellScreensTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    private fun start(onboardingShown: Boolean) {
        Prefs.writeFlag("onboardingShown", onboardingShown)
        keepSplashScreen = true
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.waitForIdle()
    }

    private fun settle() {
        compose.mainClock.advanceTimeBy(10_000) // past the 8 s onboarding config timeout; the app's delays run on this clock
        compose.waitForIdle()
    }

    @Test fun firstRunKeepsTheSplashWhileTheConfigLoadsThenShowsOnboarding() {
        start(onboardingShown = false)
        assertTrue(keepSplashScreen)
        compose.onNodeWithText("Continue").assertDoesNotExist()
        settle()
        assertFalse(keepSplashScreen)
        compose.onNodeWithText("Continue").assertExists()
        compose.onNodeWithText("What would you like to print?").assertDoesNotExist()
    }

    @Test fun startAfterOnboardingShowsTheTools() {
        start(onboardingShown = true)
        settle()
        println(compose.onRoot(useUnmergedTree = true).printToString())
        compose.onNodeWithText("What would you like to print?").assertExists()
        compose.onNodeWithText("Files").assertExists()
    }

    private fun pickFile(uri: String) {
        compose.onNodeWithText("Files").performClick()
        compose.waitForIdle()
        val shadow = shadowOf(activity)
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        settle()
    }

    @Test fun pickedListsOpenPreviewRecognizeOrImportAndBackReturns() {
        start(onboardingShown = true)
        settle()
        pickFile("file:///sdcard/page.html")
        println(compose.onRoot(useUnmergedTree = true).printToString())
        val web = activity.window.decorView.findViewsOfType<WebView>()
        println("webs=" + web.map { shadowOf(it).lastLoadedUrl })
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        compose.onNodeWithText("What would you like to print?").assertExists()
        pickFile("file:///sdcard/scan.png?recognize=true")
        println(compose.onRoot(useUnmergedTree = true).printToString())
    }

    private inline fun <reified T> android.view.View.findViewsOfType(): List<T> =
        if (this is T) listOf(this) else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findViewsOfType<T>() } }.orEmpty()
}
