/*
 * Composable content for the HTML preview screen: a full-size column of four action banners with a
 * divider between each pair, and a separate plain text composable. Only the last two banners act
 * on a tap, and each opens a fixed URI through the platform URI handler.
 */
package app.launcher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.ui.ActionBanner
import app.ui.ActionDivider

internal val previewMenuContent: @Composable () -> Unit = {
    val uriHandler = LocalUriHandler.current
    Column(modifier = Modifier.fillMaxSize()) {
        ActionBanner(
            stringResource(R.string.html_preview_caption)
        ) { }
        ActionDivider()
        ActionBanner(
            stringResource(R.string.html_caption)
        ) { }
        ActionDivider()
        ActionBanner(
            stringResource(R.string.privacy_policy)
        ) { uriHandler.openUri("https://app.example/privacy") }
        ActionDivider()
        ActionBanner(
            stringResource(R.string.terms_of_use)
        ) { uriHandler.openUri("https://app.example/terms") }
    }
}

internal val previewUrlContent: @Composable () -> Unit = {
    Text("https://...")
}
