package app.ocr

import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.mutableStateOf
import app.R
import app.fentaria.scan.SwitchAction
import app.main.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    private fun page(text: String): File {
        val bitmap = Bitmap.createBitmap(900, 220, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 30f, 140f, Paint().apply { color = Color.BLACK; textSize = 90f; isAntiAlias = true })
        }
        return File.createTempFile("page", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun RecognitionViewModel.settle(): ScanUiState {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val state = resultFlow.value
            if (state is ResultState || state is ErrorState || state == ToolItem) return state as ScanUiState
            Thread.sleep(50)
        }
        return resultFlow.value as ScanUiState
    }

    @Test fun recognizesPrintedTextAfterScanning() {
        val model = RecognitionViewModel(Uri.fromFile(page("Print Scan 42")).toString(), 600, 300)
        assertEquals(InitialState, model.resultFlow.value)
        val seen = ArrayList<Any>()
        repeat(100) { if (seen.lastOrNull() !is RecognizingState) { shadowOf(Looper.getMainLooper()).idle(); seen += model.resultFlow.value; Thread.sleep(20) } }
        val scanning = seen.last() as RecognizingState
        assertEquals(900 to 220, scanning.image.width to scanning.image.height)
        val result = model.settle() as ResultState
        assertEquals("Print Scan 42", result.text)
    }

    @Test fun blankPageShowsEmptyStateAndMissingFileShowsItsMessage() {
        assertEquals(ToolItem, RecognitionViewModel(Uri.fromFile(page("")).toString(), 600, 300).settle())
        val missing = RecognitionViewModel(Uri.fromFile(File("/nonexistent/page.png")).toString(), 600, 300).settle() as ErrorState
        assertTrue(missing.message, missing.message.contains("/nonexistent/page.png"))
    }

    @Test fun failureWithoutMessageShowsFallback() {
        PageProvider.page = null
        val model = RecognitionViewModel("content://pages/none", 600, 300)
        assertEquals(ErrorState(AppState.getApp().getString(R.string.error_generic)), model.settle())
    }

    @Test fun pleaseWaitFailureStartsAgain() {
        PageProvider.page = page("Wait 7")
        PageProvider.failures = ArrayDeque(listOf(null, null, FileNotFoundException("Model is downloading. Please wait")))
        val model = RecognitionViewModel("content://pages/page", 600, 300)
        assertEquals(ResultState("Wait 7"), model.settle())
        assertTrue(PageProvider.failures.isEmpty())
    }

    @Test fun changingLanguageReloadsWithIt() {
        // 二三十 drawn in strokes: no CJK font here
        val bitmap = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            val ink = Paint().apply { color = Color.BLACK }
            listOf(40, 60, 140, 72, 30, 130, 150, 142, 200, 50, 300, 62, 215, 95, 285, 105, 190, 140, 310, 152, 350, 95, 470, 107, 404, 40, 416, 160)
                .chunked(4).forEach { (l, t, r, b) -> drawRect(l.toFloat(), t.toFloat(), r.toFloat(), b.toFloat(), ink) }
        }
        val file = File.createTempFile("page", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val model = RecognitionViewModel(Uri.fromFile(file).toString(), 600, 300)
        assertEquals("en", model.language)
        val latin = model.settle()
        println("latin: $latin")
        val dialog = mutableStateOf(true)
        SwitchAction(5, model, dialog)("zh")
        assertEquals(false to "zh", dialog.value to model.language)
        assertTrue(model.resultFlow.value !== latin)
        println("zh: " + model.settle())
    }

    @org.junit.Before fun provider() {
        PageProvider.failures = ArrayDeque()
        Robolectric.setupContentProvider(PageProvider::class.java, "pages")
    }

    class PageProvider : ContentProvider() {
        companion object {
            var page: File? = null
            var failures = ArrayDeque<FileNotFoundException?>()
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            failures.removeFirstOrNull()?.let { throw it }
            return ParcelFileDescriptor.open(page ?: throw FileNotFoundException(), ParcelFileDescriptor.MODE_READ_ONLY)
        }

        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
