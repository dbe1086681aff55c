/*
 * Follows printing from a list of URLs to laid-out PDF pages, with the spooler and PDF engine
 * played by shadows. UriPrintDispatcher.printUris, or the paywall gate, ends in
 * PrintManager.print, where Spooler records the job name and adapter. The test then calls onLayout
 * and onWrite on that adapter itself and waits on latches. Every page drawn lands as a white
 * bitmap in docs, and PDF inputs read back as solid fills, so where the app put each source shows
 * as the colour at sampled pixels. The companion lists are shared across tests: jobs is cleared
 * before each use, while docs only grows.
 */
package app.tools

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import androidx.compose.runtime.snapshots.Snapshot
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.ImageUrlTransform
import app.launcher.SubscriptionViewModel
import app.main.UriPrintDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Printing as the app joins it. Android's print spooler and its native PDF engine don't run under Robolectric: the
 * shadows below play them. Spooler takes the adapter PrintManager.print is given; PdfPages backs each PdfDocument page
 * with a real canvas on a paper-white bitmap (clipped and moved to the content area, as the native page does) and
 * writes a page list; PdfReader reads the pages' MediaBox and fill colour from the PDF files made here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PrintTest.Spooler::class, PrintTest.PdfPages::class, PrintTest.PdfReader::class, PrintTest.PdfReaderPage::class])
class PrintTest {
    @Implements(PrintManager::class)
    class Spooler {
        /**
         * Records the job and returns no PrintJob, so the adapter is then driven only by the test.
         */
        @Implementation fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            jobs += name to adapter
            return null
        }
    }

    @Implements(PdfDocument::class)
    class PdfPages {
        /**
         * Adds an empty page list and returns the new size, so ids start at 1 and id n is docs[n -
         * 1].
         */
        @Implementation fun nativeCreateDocument(): Long { docs += mutableListOf<Bitmap>(); return docs.size.toLong() }
        @Implementation fun nativeFinishPage(doc: Long) {}
        @Implementation fun nativeClose(doc: Long) {}
        /**
         * Writes a header line and then one "page WxH" line per page, which the write test
         * compares as exact text.
         */
        @Implementation fun nativeWriteTo(doc: Long, out: OutputStream, chunk: ByteArray) =
            out.write(docs[doc.toInt() - 1].joinToString("\n", "%PDF-1.4\n") { "page ${it.width}x${it.height}" }.toByteArray())

        companion object {
            @JvmStatic @Implementation
            fun nativeStartPage(doc: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
                val page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                docs[doc.toInt() - 1] += page
                // Clip and translate put the origin at the content corner, so the app draws in
                // content coordinates and nothing lands in the margins.
                val canvas = Canvas(page).apply { clipRect(left, top, right, bottom); translate(left.toFloat(), top.toFloat()) }
                canvases += canvas // the page canvas frees the native canvas; this one is kept so it never frees it again
                // The handle goes back to PdfDocument, so the canvas the app gets for this page
                // draws into this bitmap.
                return canvas.nativeCanvasWrapper
            }
        }
    }

    @Implements(PdfRenderer::class)
    class PdfReader {
        /**
         * One entry per page in file order: its MediaBox and the first fill colour after it.
         */
        var pages: List<Pair<Rect, Int>> = emptyList()

        @Implementation fun __constructor__(input: ParcelFileDescriptor) {
            val text = FileInputStream(input.fileDescriptor).readBytes().decodeToString()
            // .*? with DOT_MATCHES_ALL skips lazily across lines to the nearest "r g b rg". For
            // pdf() that gives 612x792 with 0 0 1, which is blue, and 600x300 with 0 1 0, which is
            // green. A file with no match opens with zero pages.
            pages = Regex("""/MediaBox \[0 0 (\d+) (\d+)].*?([\d.]+) ([\d.]+) ([\d.]+) rg""", RegexOption.DOT_MATCHES_ALL)
                .findAll(text).map { m ->
                    val v = m.groupValues.drop(1)
                    Rect(0, 0, v[0].toInt(), v[1].toInt()) to Color.rgb(v[2].toFloat(), v[3].toFloat(), v[4].toFloat())
                }.toList()
        }

        @RealObject lateinit var real: PdfRenderer
        @Implementation fun getPageCount() = pages.size
        /**
         * Page's constructor isn't public, so it is called reflectively; Robolectric routes the
         * call to PdfReaderPage.__constructor__ with the same index.
         */
        @Implementation fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        @Implementation fun close() {}
    }

    @Implements(PdfRenderer.Page::class)
    class PdfReaderPage {
        lateinit var page: Pair<Rect, Int>
        @Implementation fun __constructor__(renderer: PdfRenderer, index: Int) {
            // Looks up the owning renderer's shadow; an index past its page list throws.
            page = Shadow.extract<PdfReader>(renderer).pages[index]
        }
        @Implementation fun getWidth() = page.first.width()
        @Implementation fun getHeight() = page.first.height()
        /**
         * The whole target bitmap takes the page colour, whatever dest and transform say, so the
         * colour later marks where the app placed that bitmap on paper.
         */
        @Implementation fun render(bitmap: Bitmap, dest: Rect?, transform: android.graphics.Matrix?, mode: Int) =
            Canvas(bitmap).drawColor(page.second)
        @Implementation fun close() {}
    }

    companion object {
        val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()
        /**
         * One bitmap list per PdfDocument, indexed by id minus one; nothing here clears it.
         */
        val docs = mutableListOf<MutableList<Bitmap>>()
        val canvases = mutableListOf<Canvas>()
        fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        /** The gate's coroutine runs off the main thread: idles until [done], for 5 s at most. */
        fun idleUntil(done: () -> Boolean) { val end = System.nanoTime() + 5_000_000_000; while (!done() && System.nanoTime() < end) { idle(20); Thread.sleep(10) } }
    }

    private lateinit var activity: MainActivity
    /**
     * A4 at 300 dpi with no margins; pages come out 595x841, which is A4 in points of 1/72 inch.
     */
    private val a4 = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
        .setResolution(PrintAttributes.Resolution("r", "r", 300, 300)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()

    @Before fun start() {
        jobs.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Writes a solid-colour PNG to the cache and returns it as a file URI, so its colour can be
     * found again on the printed page.
     */
    private fun image(name: String, width: Int, height: Int, color: Int): String {
        val file = File(activity.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    private fun file(name: String, text: String) = Uri.fromFile(File(activity.cacheDir, name).apply { writeText(text) }).toString()

    /** A two-page PDF: a blue portrait letter page, then a green landscape one of 2:1. */
    private fun pdf() = file("doc.pdf", """%PDF-1.4
1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj
2 0 obj << /Type /Pages /Kids [3 0 R 5 0 R] /Count 2 >> endobj
3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R >> endobj
4 0 obj << /Length 24 >> stream
0 0 1 rg 0 0 612 792 re f
endstream endobj
5 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 600 300] /Contents 6 0 R >> endobj
6 0 obj << /Length 24 >> stream
0 1 0 rg 0 0 600 300 re f
endstream endobj
trailer << /Root 1 0 R >>
%%EOF
""")

    /**
     * Keeps how layout ended: (page count, changed), the error text, or "cancelled". Every path
     * counts down done.
     */
    private class Layout(val done: CountDownLatch = CountDownLatch(1)) : PrintDocumentAdapter.LayoutResultCallback() {
        var result: Any? = null
        override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) { result = info.pageCount to changed; done.countDown() }
        override fun onLayoutFailed(error: CharSequence?) { result = error.toString(); done.countDown() }
        override fun onLayoutCancelled() { result = "cancelled"; done.countDown() }
    }

    /**
     * Null old attributes make this a first layout; check fails the test if no callback comes
     * within 20 s.
     */
    private fun layout(adapter: PrintDocumentAdapter, cancel: CancellationSignal? = null): Any? {
        val callback = Layout()
        adapter.onLayout(null, a4, cancel, callback, null)
        check(callback.done.await(20, TimeUnit.SECONDS))
        return callback.result
    }

    /**
     * Asks for page 0 only. ranges becomes what the adapter reports as written, or "failed", and
     * is returned with the file's text.
     */
    private fun write(adapter: PrintDocumentAdapter, mode: Int = ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY): Pair<Any, String> {
        val out = File(activity.cacheDir, "out.pdf")
        val done = CountDownLatch(1)
        var ranges: Any = emptyList<PageRange>()
        val fd = ParcelFileDescriptor.open(out, mode)
        adapter.onWrite(arrayOf(PageRange(0, 0)), fd, null, object : PrintDocumentAdapter.WriteResultCallback() {
            override fun onWriteFinished(pages: Array<out PageRange>) { ranges = pages.toList(); done.countDown() }
            override fun onWriteFailed(error: CharSequence?) { ranges = "failed"; done.countDown() }
        })
        check(done.await(20, TimeUnit.SECONDS))
        return ranges to out.readText()
    }

    /** Which colour each sample point of a page shows. */
    private fun Bitmap.colors(vararg points: Pair<Int, Int>) = points.map { (x, y) -> getPixel(x, y) }

    /** Prints as a picker's result does, lays the job out on A4, and gives the layout's result and the pages. */
    private fun printed(urls: List<String>, cancel: CancellationSignal? = null): Pair<Any?, List<Bitmap>> {
        jobs.clear()
        // docs only grows, so its size now marks where this layout's pages begin.
        val before = docs.size
        UriPrintDispatcher.printUris(urls)
        // Runs the main-looper work that is due now, so the print call has reached Spooler before
        // jobs is read.
        idle()
        return layout(jobs.single().second, cancel) to docs.drop(before).flatten()
    }

    /**
     * Keeps the list that ImageUrlTransform hands its callback; kind 3 yields the two-up list and
     * kind 4 the four-up one. The callback must run before the call returns, or the empty list
     * comes back.
     */
    private fun picked(kind: Int, uris: List<String>): List<String> {
        var urls = emptyList<String>()
        ImageUrlTransform(kind) { urls = it }(uris)
        return urls
    }

    /** A document provider as the pickers' answers come from: content://docs/NAME serves the cache file NAME. */
    class Documents : ContentProvider() {
        override fun openFile(uri: Uri, mode: String) =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test fun pickedFilesPassThePaywallGateThenEachImageAndPdfPageIsPrintedFittedAndTurnedToItsPage() {
        // Registers Documents under the authority docs, so the first URI below resolves.
        Robolectric.setupContentProvider(Documents::class.java, "docs")
        image("wide.png", 400, 200, Color.RED)
        // A red 400x200 image behind a content URI, a file of unknown type, and the two-page PDF.
        val uris = listOf("content://docs/wide.png", file("notes.xyz", "?"), pdf())
        val paywall = SubscriptionViewModel.lazyHelper.value
        // The suspending call can return before the paywall shows; the gate then carries on off
        // the main thread.
        runBlocking { paywall.handleUris(uris) } // the app's entry for picked and sent files: the print gate
        idleUntil { paywall.isScreenShown.value }
        assertTrue(paywall.isScreenShown.value)
        assertTrue(jobs.isEmpty())
        paywall.isScreenShown.value = false
        Snapshot.sendApplyNotifications() // as the next frame does; the gate's snapshotFlow sees the paywall closed then
        // Ends once the gate has seen the paywall closed and handed the job to PrintManager.
        idleUntil { jobs.isNotEmpty() }
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog()) // printOnlyPay is off by default: no pay-to-print dialog
        val (name, adapter) = jobs.single()
        assertEquals("SmartPrinter", name)

        // The unknown file adds no page: the image, then the PDF's two pages.
        assertEquals(3 to true, layout(adapter))
        // Pages follow input order. The letter page is 612x792 times 595/612, about 595x770, which
        // leaves about 35 blank above and below, so y 34 and 807 are white.
        val (image, portrait, landscape) = docs.last()
        assertEquals(listOf(595, 841), listOf(image.width, image.height))
        // 400x200 turned upright and fitted: 420x841, centred across.
        assertEquals(listOf(Color.WHITE, Color.RED, Color.RED, Color.WHITE), image.colors(85 to 420, 90 to 2, 505 to 838, 510 to 420))
        // The letter page scaled to 595 wide, centred down; the 600x300 page turned a quarter to 420x841, centred across.
        assertEquals(listOf(Color.WHITE, Color.BLUE, Color.BLUE, Color.WHITE), portrait.colors(297 to 34, 1 to 38, 593 to 803, 297 to 807))
        // The same numbers as the image: 600x300 turned to 300x600, times 841/600, is about
        // 420x841, starting about 87 from the left.
        assertEquals(listOf(Color.WHITE, Color.GREEN, Color.GREEN, Color.WHITE), landscape.colors(85 to 420, 90 to 2, 505 to 838, 510 to 420))

        val (ranges, pdf) = write(adapter)
        // Though only page 0 was requested, the adapter reports all pages as written.
        assertEquals(listOf(PageRange.ALL_PAGES), ranges)
        assertEquals("%PDF-1.4\npage 595x841\npage 595x841\npage 595x841", pdf)
        assertEquals("failed", write(adapter, ParcelFileDescriptor.MODE_READ_ONLY).first) // a destination that takes no bytes
    }

    @Test fun collagesPutTwoSideBySideOrFourInQuartersOnEachPageInPickedOrder() {
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN)
        // The first image is wide, 400x200, and the rest are tall, 200x400; each is one colour so
        // its cell can be found.
        val images = colors.mapIndexed { i, c -> image("c$i.png", if (i == 0) 400 else 200, if (i == 0) 200 else 400, c) }

        val (two, twoPages) = printed(picked(3, images.take(3)))
        assertEquals(2 to true, two)
        // Portrait pages split into left and right halves; the wide first image is turned upright in its half.
        assertEquals(listOf(Color.RED, Color.GREEN), twoPages[0].colors(148 to 420, 446 to 420))
        // The third image takes the left half of page two, and the right half stays white.
        assertEquals(listOf(Color.BLUE, Color.WHITE), twoPages[1].colors(148 to 420, 446 to 420))
        // Landscape paper splits into top and bottom halves.
        val wide = Layout()
        // Lays out the same job again on landscape A4, with a4 as the old attributes.
        jobs.single().second.onLayout(a4, PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
            .setResolution(a4.resolution!!).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build(), null, wide, null)
        check(wide.done.await(20, TimeUnit.SECONDS))
        assertEquals(2 to true, wide.result)
        // On an 841x595 page the halves stack, so the sample points swap x and y.
        assertEquals(listOf(Color.RED, Color.GREEN), docs.last()[0].colors(420 to 148, 420 to 446))

        val (four, fourPages) = printed(picked(4, images))
        assertEquals(2 to true, four)
        // Quarter centres of 595x841 in reading order: 595/4 is about 148, 3 × 595/4 about 446,
        // 841/4 about 210, 3 × 841/4 about 630.
        val quarters = arrayOf(148 to 210, 446 to 210, 148 to 630, 446 to 630)
        assertEquals(colors.take(4), fourPages[0].colors(*quarters))
        // The fifth image fills the first quarter of page two, and the other quarters stay white.
        assertEquals(listOf(Color.CYAN, Color.WHITE, Color.WHITE, Color.WHITE), fourPages[1].colors(*quarters))
    }

    @Test fun layoutFailsWithNothingPrintableAndCancelDiscardsTheJob() {
        val unknown = file("notes.xyz", "?")
        val missingPdf = Uri.fromFile(File(activity.cacheDir, "gone.pdf")).toString()
        // Neither input yields a page, so layout fails with this message and nothing is drawn.
        assertEquals("Page count calculation failed." to emptyList<Bitmap>(), printed(listOf(unknown, missingPdf)))

        // Already cancelled when layout starts, so the callback reports cancellation and no page
        // is made.
        val cancel = CancellationSignal().apply { cancel() }
        assertEquals("cancelled" to emptyList<Bitmap>(), printed(listOf(image("a.png", 20, 20, Color.RED)), cancel))
    }

    @Test fun anImageThatFailsToLoadStillTakesABlankPageAndARepeatedLayoutReportsNoChange() {
        val (result, pages) = printed(listOf(file("broken.png", "not an image"), image("b.png", 20, 40, Color.BLUE)))
        assertEquals(2 to true, result)
        // The broken image still holds page one, white at the centre; the blue one covers the
        // centre of page two.
        assertEquals(listOf(Color.WHITE, Color.BLUE), pages.map { it.getPixel(297, 420) })

        val again = Layout()
        // Same attributes as old and new, so the page count holds at 2 and changed is false.
        jobs.single().second.onLayout(a4, a4, null, again, null)
        check(again.done.await(20, TimeUnit.SECONDS))
        assertEquals(2 to false, again.result)
    }

    @Test fun anImageIsCentredInsideThePrintersMargins() {
        // 1000 mils is one inch, which is 72 points on each side.
        val inch = PrintAttributes.Margins(1000, 1000, 1000, 1000)
        val attributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("r", "r", 300, 300)).setMinMargins(inch).build()
        jobs.clear()
        UriPrintDispatcher.printUris(listOf(image("sq.png", 100, 100, Color.RED)))
        idle()
        val callback = Layout()
        jobs.single().second.onLayout(null, attributes, null, callback, null)
        check(callback.done.await(20, TimeUnit.SECONDS))
        // 72 pt margins leave 451x697 of content: the square is 451x451, 123 from the content's top and bottom.
        val page = docs.last().single()
        // Across, content runs from 72 to 523 and the square fills it, so x 73 and 521 are red.
        // Down, the square runs from 72 + 123 = 195 to 646, so y 193 and 649 are white.
        assertEquals(listOf(Color.WHITE, Color.RED, Color.RED, Color.WHITE), page.colors(297 to 193, 73 to 197, 521 to 645, 297 to 649))
    }
}
