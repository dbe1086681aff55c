package app.main2

import android.webkit.WebChromeClient
import android.webkit.WebView

/** Publishes the page's load progress, 0 to 100 */
class AppWebChromeClient(private val progress: runtime.MutableState<Int?>) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progress.value = newProgress
    }
}
