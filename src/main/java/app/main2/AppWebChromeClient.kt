/*
 * WebChromeClient that copies every progress report into a Compose state, so readers of that state
 * update as the page loads.
 */
package app.main2

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/** Publishes the page's load progress, 0 to 100 */
class AppWebChromeClient(private val progress: MutableState<Int?>) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progress.value = newProgress
    }
}
