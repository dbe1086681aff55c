/*
 * A navigation destination that shows a web view for a link carried in its route. openPreview logs
 * an analytics event, URL-encodes the link and puts it into the route's {link} placeholder.
 * Content reads that argument back, decodes it and passes it to the dispatcher's WebView.
 */
package app.launcher

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.fentaria.scan.Analytics2
import app.main2.DeepLinkNavigator
import app.main2.Destination
import app.main.UriPrintDispatcher
import app.util.UrlCoder.decode as urlDecode
import app.util.UrlCoder.encode as urlEncode
import app.ui.baseRoute

object WebViewPreviewDestination : Destination {

    init {
        println("WebViewPreviewScreen init $this")
    }

    /**
     * The route is rebuilt from baseRoute on every access, with the link as a query placeholder.
     */
    override val route: String
        get() {
            return baseRoute() + "?link={link}"
        }

    @Composable
    override fun Content(navigator: DeepLinkNavigator, arguments: Bundle?) {
        println("$this Content $arguments")

        // remember decodes the link once per composition entry. The !! throws if the arguments
        // bundle or its link entry is missing.
        val link = remember {
            urlDecode(arguments?.getString("link")!!)
        }

        UriPrintDispatcher.WebView(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape),
            url = link,
            onPdfResult = { },
        )
    }

    fun openPreview(navigator: DeepLinkNavigator, link: String) {
        Analytics2.logEvent("Html Preview Shown", mapOf("func" to Analytics2.funcName))
        // Encoding keeps characters such as ? or & in the link from breaking the route's query
        // string.
        navigator.navigateToRoute(route.replace("{link}", urlEncode(link, false)))
    }
}
