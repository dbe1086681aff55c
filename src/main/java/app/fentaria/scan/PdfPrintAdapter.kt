/*
 * Turns a list of image or PDF URIs into a print job. onLayout renders every source into a fresh
 * PrintedPdfDocument inside a coroutine, onWrite copies that document to the print system's output
 * descriptor, and onFinish closes it. The document is kept in pdfDocument between layout and
 * write, so onWrite needs a layout that finished with at least one page. A collage query parameter
 * on the first URI puts two or four images on each page. Otherwise each image gets its own page,
 * and each PDF page is re-rendered as a bitmap onto its own printed page.
 */
package app.fentaria.scan

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import app.fentaria.basis.android.MainActivity
import geometry.RectFitter
import app.image.SampledBitmapLoader
import orientation.OrientationUtil

import kotlinx.coroutines.launch

import o6.G_2
import o6.U_2

import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.max
import kotlin.math.min

/**
 * urls must hold at least one entry, because collageMode reads urls.first() when the adapter is
 * constructed and an empty list throws. context supplies the content resolver and is passed to
 * PrintedPdfDocument and to the bitmap loader.
 */
class PdfPrintAdapter(private val context: MainActivity, private val urls: List<String>) : PrintDocumentAdapter() {
    /**
     * Document built by the last successful onLayout. It is null before then and while a layout is
     * being rebuilt, and onWrite reads it.
     */
    private var pdfDocument: PrintedPdfDocument? = null

    /**
     * Read only from the first URI. "2" or "4" selects a collage layout, and any other value,
     * including a missing parameter, selects one source per page.
     */
    private val collageMode: String? = Uri.parse(urls.first()).getQueryParameter("collage")

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?
    ) {
        // Each layout builds a new document for the new attributes, so the previous one is closed
        // and dropped first. If this layout ends cancelled or empty, pdfDocument stays null.
        pdfDocument?.close()
        pdfDocument = null

        // Rendering runs in a coroutine launched from U_2.r with G_2.a, and the layout callback is
        // reported from inside it once all sources are processed.
        U_2.r.launch(G_2.a) {
            // Page size and margins come from newAttributes, so each page's contentRect below is
            // the printable area of the chosen paper.
            val document = PrintedPdfDocument(context, newAttributes)
            when (collageMode) {
                "2" -> {
                    // Two images per page. A trailing odd image gets a page of its own, with its
                    // second half left blank.
                    for (pageUrls in urls.chunked(2)) {
                        if (cancellationSignal?.isCanceled == true) break

                        // Each page number is the count of pages already started plus one, so
                        // numbers run 1, 2, 3 in order across every branch.
                        val page = document.startPage(document.pages.size + 1)
                        // A failure loading or drawing any image is printed and swallowed.
                        // finishPage still runs, so the page stays in the document with whatever
                        // was drawn before the failure.
                        try {
                            val contentRect = page.info.contentRect!!
                            // If OrientationUtil.isWide reports the content area as wide, the
                            // halves are stacked top and bottom; otherwise they sit side by side.
                            // For a 600x800 area that is not wide, each half is 300x800.
                            val wide = OrientationUtil.isWide(contentRect)
                            val quadrantRect = if (wide) {
                                Rect(0, 0, contentRect.width(), contentRect.height() / 2)
                            } else {
                                Rect(0, 0, contentRect.width() / 2, contentRect.height())
                            }
                            for ((index, url) in pageUrls.withIndex()) {
                                // Each URI is loaded without its query string, with quadrantRect
                                // passed as the target area.
                                val bitmap = SampledBitmapLoader.loadSampledBitmap(
                                    context,
                                    Uri.parse(url.substringBefore('?')),
                                    quadrantRect,
                                    true
                                )
                                val bitmapRect = Rect(0, 0, bitmap.width, bitmap.height)
                                // The second image is shifted by one half. In the 300x800 example
                                // it starts at x = 300, while the first stays at 0,0.
                                val offsetX = if (index == 1 && !wide) quadrantRect.width() else 0
                                val offsetY = if (index == 1 && wide) quadrantRect.height() else 0
                                // fitRect is computed by RectFitter.fit from the quadrant, the
                                // bitmap size and the offsets. It is the destination the whole
                                // bitmap is drawn into.
                                val fitRect = RectFitter.fit(quadrantRect, bitmapRect, offsetX, offsetY)
                                page.canvas.drawBitmap(bitmap, bitmapRect, fitRect, null)
                                // Each bitmap is recycled right after it is drawn, so decoded
                                // images are not held across the loop.
                                bitmap.recycle()
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                        document.finishPage(page)
                    }
                }

                "4" -> {
                    // Four images per page in a 2x2 grid. A last group of one to three images
                    // leaves the remaining cells blank.
                    for (pageUrls in urls.chunked(4)) {
                        if (cancellationSignal?.isCanceled == true) break

                        val page = document.startPage(document.pages.size + 1)
                        try {
                            val contentRect = page.info.contentRect
                            // Each cell is a quarter of the content area, for example 300x400 for
                            // a 600x800 area.
                            val quadrantRect = Rect(0, 0, contentRect.width() / 2, contentRect.height() / 2)
                            for ((index, url) in pageUrls.withIndex()) {
                                val bitmap = SampledBitmapLoader.loadSampledBitmap(
                                    context,
                                    Uri.parse(url.substringBefore('?')),
                                    quadrantRect,
                                    true
                                )
                                val bitmapRect = Rect(0, 0, bitmap.width, bitmap.height)
                                // Index 0 goes top left, 1 top right, 2 bottom left and 3 bottom
                                // right. With 300x400 cells their origins are (0,0), (300,0),
                                // (0,400) and (300,400).
                                val offsetX = if (index == 1 || index == 3) quadrantRect.width() else 0
                                val offsetY = if (index > 1) quadrantRect.height() else 0
                                val fitRect = RectFitter.fit(quadrantRect, bitmapRect, offsetX, offsetY)
                                page.canvas.drawBitmap(bitmap, bitmapRect, fitRect, null)
                                bitmap.recycle()
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                        document.finishPage(page)
                    }
                }

                else -> {
                    // An image URI gets one page, and a PDF gets one page per source page. map is
                    // used only to iterate and its results are discarded. After cancellation each
                    // remaining entry is skipped rather than the loop stopping.
                    urls.map { urlText ->
                        if (cancellationSignal?.isCanceled == true) return@map

                        // In this mode the full URI, query included, is opened.
                        val uri = Uri.parse(urlText)
                        // The MIME type is first guessed from the URL's file extension and, if
                        // that gives nothing, asked of the content resolver. A URI with neither is
                        // skipped, as is any type that is neither an image nor application/pdf.
                        var mime: String? = MimeTypeMap.getFileExtensionFromUrl(urlText)?.let {
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
                        }
                        if (mime == null) context.contentResolver.query(
                            uri,
                            arrayOf(MediaStore.MediaColumns.MIME_TYPE),
                            null,
                            null,
                            null
                        )?.use { cursor ->
                            if (cursor.moveToFirst()) mime = cursor.getString(0)
                        }
                        if (mime == null) return@map

                        if (mime!!.startsWith("image/")) {
                            val page = document.startPage(document.pages.size + 1)
                            try {
                                val contentRect = page.info.contentRect!!
                                // A single image is loaded against the whole content area and
                                // drawn at the rectangle RectFitter.fit computes for it, with no
                                // offset.
                                val bitmap = SampledBitmapLoader.loadSampledBitmap(context, uri, contentRect, true)
                                val bitmapRect = Rect(0, 0, bitmap.width, bitmap.height)
                                page.canvas.drawBitmap(
                                    bitmap,
                                    bitmapRect,
                                    RectFitter.fit(contentRect, bitmapRect, 0, 0),
                                    null
                                )
                                bitmap.recycle()
                            } catch (t: Throwable) {
                                t.printStackTrace()
                            }
                            document.finishPage(page)
                        } else if (mime == "application/pdf") {
                            // The printed page's content area, used both to scale each source page
                            // and to centre it.
                            val printedContentRect: Rect = document.pageContentRect
                            // Any failure opening or rendering the PDF, including a null
                            // descriptor, is swallowed here. Only the pages finished before the
                            // failure remain.
                            runCatching {
                                context.contentResolver.openFileDescriptor(uri, "r", cancellationSignal)!!
                                    .use { descriptor ->
                                        PdfRenderer(descriptor).use { renderer ->
                                            val strokePaint = Paint().apply {
                                                style = Paint.Style.STROKE
                                                strokeWidth = 1f
                                            }
                                            // Every page of the source PDF becomes its own printed
                                            // page.
                                            for (index in 0 until renderer.pageCount) {
                                                val page = renderer.openPage(index)

                                                // The scale compares short side with short side and
                                                // long side with long side, then takes the smaller
                                                // ratio, so a page fits in either orientation. For a
                                                // 612x792 page on a 576x756 content area, the ratios
                                                // are 0.941 and 0.955, giving a 576x745 bitmap; a
                                                // 792x612 page gives 745x576.
                                                val contentRect = Rect(0, 0, page.width, page.height)
                                                // Scale the source page so it fits the printed content area
                                                val quadrantRect = Rect(
                                                    0,
                                                    0,
                                                    (page.width * min(
                                                        min(printedContentRect.width(), printedContentRect.height()) * 1f / min(
                                                            contentRect.width(),
                                                            contentRect.height()
                                                        ).toFloat(),
                                                        max(printedContentRect.width(), printedContentRect.height()) * 1f / max(
                                                            contentRect.width(),
                                                            contentRect.height()
                                                        ).toFloat()
                                                    )).toInt(),
                                                    (page.height * min(
                                                        min(printedContentRect.width(), printedContentRect.height()) * 1f / min(
                                                            contentRect.width(),
                                                            contentRect.height()
                                                        ).toFloat(),
                                                        max(printedContentRect.width(), printedContentRect.height()) * 1f / max(
                                                            contentRect.width(),
                                                            contentRect.height()
                                                        ).toFloat()
                                                    )).toInt()
                                                )

                                                // ARGB_8888 uses four bytes per pixel, so memory
                                                // grows with the scaled page area.
                                                val bitmap = Bitmap.createBitmap(
                                                    quadrantRect.width(),
                                                    quadrantRect.height(),
                                                    Bitmap.Config.ARGB_8888
                                                )
                                                // Each source page is closed before the next is
                                                // opened, because PdfRenderer allows only one open
                                                // page at a time.
                                                page.render(bitmap, quadrantRect, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                                                page.close()

                                                val printerPage = document.startPage(document.pages.size + 1)
                                                // Drawing errors are swallowed, but finishPage below
                                                // still runs, so the printed page is kept even if
                                                // nothing was drawn.
                                                runCatching {
                                                    val canvas = printerPage.canvas
                                                    // Without rotation the bitmap is centred. For
                                                    // 576x745 on 576x756, dx = 0 and dy = 5.5.
                                                    var dx =
                                                        (printedContentRect.width() * 1f - quadrantRect.width()) / 2
                                                    var dy =
                                                        (printedContentRect.height() * 1f - quadrantRect.height()) / 2
                                                    // Rotate when the page orientation differs from the printed page
                                                    if (OrientationUtil.isWide(printedContentRect) != OrientationUtil.isWide(
                                                            quadrantRect
                                                        )
                                                    ) {
                                                        // Rotating 90 degrees and then translating by the
                                                        // content width maps drawing point (x, y) to page
                                                        // position (width - y, x). The bitmap's width
                                                        // therefore runs down the page, and dx and dy are
                                                        // recomputed with the sides swapped. A 745x576
                                                        // bitmap on 576x756 gets dx = 5.5 and dy = 0.
                                                        canvas.rotate(90f)
                                                        canvas.translate(0f, -printedContentRect.width() * 1f)
                                                        dx = (printedContentRect.height() * 1f - quadrantRect.width()) / 2
                                                        dy = (printedContentRect.width() * 1f - quadrantRect.height()) / 2
                                                    }
                                                    canvas.drawBitmap(bitmap, dx, dy, null)

                                                    bitmap.recycle()
                                                }
                                                document.finishPage(printerPage)
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
            }

            when {
                // Cancellation wins over any pages already drawn: the document is closed and
                // pdfDocument stays null.
                cancellationSignal?.isCanceled == true -> {
                    document.close()
                    callback.onLayoutCancelled()
                }

                document.pages.isNotEmpty() -> {
                    // Only a document with at least one page is kept for onWrite.
                    pdfDocument = document
                    val printDocumentInfo =
                        PrintDocumentInfo.Builder("print_output.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .setPageCount(document.pages.size).build()
                    // Content is reported as changed whenever the attributes differ. This includes
                    // the first layout, when oldAttributes is null.
                    callback.onLayoutFinished(printDocumentInfo, oldAttributes != newAttributes)
                }

                else -> {
                    // An empty document, for example when every URI was skipped or failed, ends
                    // the layout as failed.
                    document.close()
                    callback.onLayoutFailed("Page count calculation failed.")
                }
            }
        }
    }

    override fun onWrite(
        pageRanges: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        // pdfDocument is dereferenced with !!, so this expects a layout that finished with pages.
        U_2.r.launch(G_2.a) {
            // The whole document is written regardless of pageRanges, which is why ALL_PAGES is
            // reported. A failed write is reported to the print system.
            try {
                FileOutputStream(destination.fileDescriptor).use { out ->
                    pdfDocument!!.writeTo(out)
                }
            } catch (e: IOException) {
                // On this path the cancellation check below is skipped.
                callback.onWriteFailed(e.message)
                return@launch
            }

            when {
                // Cancellation is checked only after the whole document has been written.
                cancellationSignal?.isCanceled == true -> callback.onWriteCancelled()
                else -> callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }
    }

    override fun onFinish() {
        // Closes the last laid-out document when the print system ends the job. Nothing is closed
        // if no layout succeeded.
        pdfDocument?.close()
    }
}
