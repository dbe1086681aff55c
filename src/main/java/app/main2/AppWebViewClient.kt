/*
 * Decides, link by link, whether the WebView loads the link itself or Android hands it to another
 * app.
 */
package app.main2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

/** Keeps web pages in the view and hands other links (mail, phone, …) to the apps that open them */
class AppWebViewClient(private val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        // Returning false lets the WebView load http, https and file links in place; a null scheme
        // falls through to the intent.
        if (scheme == "http" || scheme == "https" || scheme == "file") return false
        try {
            webView.context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(webView.context, R.string.cannot_open_link, Toast.LENGTH_SHORT).show()
        }
        // True keeps the WebView from loading the link, even when no app could open it.
        return true
    }
}
