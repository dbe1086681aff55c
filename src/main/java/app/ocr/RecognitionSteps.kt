/*
 * Suspending helpers for recognition, each starting a hand-built coroutine object with the
 * caller's continuation, which returns the result directly when it finishes without suspending.
 */
package app.ocr

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.graphics.BitmapResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Loads the linked image at the view model's size, off the main thread */
internal suspend fun RecognitionViewModel.fetchScanResult(): ImageBitmap {
    val loaded = suspendCoroutineUninterceptedOrReturn<Any?> { FetchScanResultCoroutine(this, null).invoke(null, it) }
    // The result must be a BitmapResult; its Android bitmap is wrapped for Compose rather than
    // copied.
    return (loaded as BitmapResult).bitmap.asImageBitmap()
}

/** Takes the device language when the recognizer reads it */
internal suspend fun RecognitionViewModel.updateLanguage() {
    suspendCoroutineUninterceptedOrReturn<Any?> { UpdateLanguageCoroutine(this, null).invoke(null, it) }
}

/** The shortest time the scanning animation shows */
internal suspend fun minimumLoadingDelay() {
    suspendCoroutineUninterceptedOrReturn<Any?> { DelayCoroutine(2, null).invoke(null, it) }
}
