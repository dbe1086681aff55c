/*
 * Tests text recognition from an image. page() draws text onto a bitmap saved as a PNG.
 * RecognitionViewModel, built from the image's URI and two numbers, moves resultFlow from
 * InitialState through RecognizingState to ResultState, ErrorState or FailedState. settle() pumps
 * the main looper until one of those final states. served() registers a content URI whose stream
 * first throws the failures queued in failures, which covers the fallback message and the restart
 * after a please-wait error. The UI test drives the Image text tool from MainActivity through
 * pick, read, copy and share. NATIVE graphics mode makes the bitmap hold the drawn pixels.
 */
package app.ocr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.R
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.Prefs
import app.main2.keepSplashScreen
import com.revenuecat.purchases.Purchases
import org.junit.Rule
import org.robolectric.annotation.Config
import app.fentaria.scan.SwitchAction
import app.main.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileNotFoundException
import java.time.Duration

/** Text recognition as the recognize screen's view model runs it: the image loads, Tesseract reads it through the ML Kit stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecognitionTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Config(qualifiers = "w400dp-h2000dp")
    @Test fun imageTextToolOpensRecognizeScreenThatShowsThePrintedTextToCopyAndShare() {
        Prefs.writeFlag("onboardingShown", true)
        keepSplashScreen = true
        Purchases.setTestEntitlement("pro")
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.mainClock.advanceTimeBy(10_000)
        compose.waitForIdle()
        compose.onNode(hasText("Image text") and hasClickAction()).performClick()
        compose.waitForIdle()
        // The tool starts a picker for result; answering with the file URI of a rendered page
        // hands that image to the recognize screen.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(page("Print Scan 42"))))
        // Recognition runs off the main thread. Each pass settles Compose, advances the looper by
        // 100 ms and sleeps, for up to 300 passes, until the text appears.
        for (i in 1..300) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (compose.onAllNodesWithText("Print Scan 42").fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(50)
        }
        compose.onNodeWithText("Print Scan 42").assertExists()
        compose.onNodeWithText("Copy").performClick()
        assertEquals("Print Scan 42", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        compose.onNodeWithText("Share").performClick()
        // Share starts a chooser, and the send intent is its EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "Print Scan 42"), listOf(send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    private fun page(text: String): File {
        // A 900 × 220 white bitmap with black 90 px text on a baseline 140 px down; an empty
        // string leaves a blank page.
        val bitmap = Bitmap.createBitmap(900, 220, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 30f, 140f, Paint().apply { color = Color.BLACK; textSize = 90f; isAntiAlias = true })
        }
        return File.createTempFile("page", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Runs up to 600 passes of 100 ms of looper time plus a 50 ms sleep. It returns the first
     * final state, or whatever state is current after the last pass.
     */
    private fun RecognitionViewModel.settle(): ScanUiState {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val state = resultFlow.value
            if (state is ResultState || state is ErrorState || state == FailedState) return state as ScanUiState
            Thread.sleep(50)
        }
        return resultFlow.value as ScanUiState
    }

    @Test fun recognizesPrintedTextAfterScanning() {
        val model = RecognitionViewModel(Uri.fromFile(page("Print Scan 42")).toString(), 600, 300)
        // Waits only while the state is still InitialState, so the RecognizingState in between can
        // be read. It holds the loaded image at its full 900 × 220, not at 600 × 300.
        repeat(100) { if (model.resultFlow.value == InitialState) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val scanning = model.resultFlow.value as RecognizingState
        assertEquals(900 to 220, scanning.image.width to scanning.image.height)
        val result = model.settle() as ResultState
        assertEquals("Print Scan 42", result.text)
    }

    @Test fun blankPageShowsEmptyStateAndMissingFileShowsItsMessage() {
        // A blank page settles as FailedState, while a missing file gives an ErrorState whose
        // message names the path.
        assertEquals(FailedState, RecognitionViewModel(Uri.fromFile(page("")).toString(), 600, 300).settle())
        val missing = RecognitionViewModel(Uri.fromFile(File("/nonexistent/page.png")).toString(), 600, 300).settle() as ErrorState
        assertTrue(missing.message, missing.message.contains("/nonexistent/page.png"))
    }

    @Test fun failureWithoutMessageShowsFallback() {
        // With no page the supplier throws FileNotFoundException without a message, so the screen
        // shows R.string.error_generic.
        val model = RecognitionViewModel(served("content://pages/none", null), 600, 300)
        assertEquals(ErrorState(AppState.getApp().getString(R.string.error_generic)), model.settle())
    }

    @Test fun pleaseWaitFailureStartsAgain() {
        // The first two opens succeed because a null entry throws nothing. The third throws the
        // please-wait error, after which the model starts again and reads the page, leaving the
        // queue empty.
        failures = ArrayDeque(listOf(null, null, FileNotFoundException("Model is downloading. Please wait")))
        val model = RecognitionViewModel(served("content://pages/wait", page("Wait 7")), 600, 300)
        assertEquals(ResultState("Wait 7"), model.settle())
        assertTrue(failures.isEmpty())
    }

    @Test fun changingLanguageReloadsWithIt() {
        // With the default "en" language the Chinese text is not read back as written.
        val model = RecognitionViewModel(Uri.fromFile(page("中文识别")).toString(), 600, 300)
        assertEquals("en", model.language)
        val latin = model.settle()
        assertTrue(latin.toString(), latin != ResultState("中文识别"))
        val dialog = mutableStateOf(true)
        // Switching to "zh" closes the dialog, sets the language and replaces the state, and
        // settling again reads the text correctly.
        SwitchAction(5, model, dialog)("zh")
        assertEquals(false to "zh", dialog.value to model.language)
        assertTrue(model.resultFlow.value !== latin)
        assertEquals(ResultState("中文识别"), model.settle())
    }

    /**
     * Consumed one entry per stream open in served(); a null entry lets that open succeed.
     */
    private var failures = ArrayDeque<FileNotFoundException?>()

    private fun served(link: String, page: File?): String {
        // Every open of the URI first takes the next queued failure. Without one it serves the
        // page, or throws a message-less FileNotFoundException when there is no page.
        shadowOf(AppState.getApp().contentResolver).registerInputStreamSupplier(Uri.parse(link)) {
            failures.removeFirstOrNull()?.let { throw it }
            page?.inputStream() ?: throw FileNotFoundException()
        }
        return link
    }
}
