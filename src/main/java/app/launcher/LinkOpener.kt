/*
 * Routes every link, through the given navigator, to WebViewPreviewDestination's in-app preview.
 */
package app.launcher

import app.main2.DeepLinkNavigator

object LinkOpener {
    fun open(navigator: DeepLinkNavigator, link: String) {
        WebViewPreviewDestination.openPreview(navigator, link)
    }
}
