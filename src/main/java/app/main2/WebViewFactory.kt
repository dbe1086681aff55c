package app.main2

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class WebViewFactory(
    private val url: String,
    private val webView: MutableState<WebView?>,
    private val progress: MutableState<Int?>
) :
    Function1<Context, WebView> {
    override fun invoke(it: Context): WebView {
        val obj = WebView(it)
        // The WebView is published before it is configured and before loading starts, so holders
        // get it immediately.
        webView.value = obj
        obj.settings.javaScriptEnabled = true
        obj.settings.allowFileAccess = true
        obj.webViewClient = AppWebViewClient(obj)
        obj.webChromeClient = AppWebChromeClient(progress)
        obj.loadUrl(url)
        return obj
    }
}
