package app.launcher

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.main.PrintHelper
import app.main.UriPrintDispatcher
import app.main2.WebViewFactory

/** A page in a WebView, with a button that prints it through Android's print service. */
@Composable
fun UriPrintDispatcher.WebView(modifier: Modifier, url: String, onPdfResult: () -> Unit) {
    val webView = remember { mutableStateOf<WebView?>(null) }
    val progress = remember { mutableStateOf<Int?>(null) }
    Box(modifier) {
        AndroidView(factory = remember(url) { WebViewFactory(url, webView, progress) }, modifier = Modifier.fillMaxSize())
        val loaded = progress.value
        if (loaded != null && loaded < 100) {
            LinearProgressIndicator(progress = { loaded / 100f }, modifier = Modifier.fillMaxWidth())
        }
        val view = webView.value
        if (view != null) {
            ExtendedFloatingActionButton(
                onClick = {
                    PrintHelper.print(view.createPrintDocumentAdapter(url))
                    onPdfResult()
                },
                modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp)
            ) { Text(stringResource(R.string.label_device)) }
        }
    }
}
