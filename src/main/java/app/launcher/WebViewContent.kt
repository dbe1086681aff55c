package app.launcher

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.common.callDecompiled
import app.main.UriPrintDispatcher
import app.main2.InsetsDefaults
import app.main2.InsetsValues
import app.main2.PreviewController
import app.main2.PreviewPanel
import app.main2.WebViewFactory

/** A page in a WebView under the preview panel, whose start button prints it through Android's print service. */
@Composable
fun UriPrintDispatcher.WebView(modifier: Modifier, url: String, onPdfResult: () -> Unit) {
    val controller = remember(url) { PreviewController(url, onPdfResult) }
    val insets = InsetsDefaults.ZeroPadding.collectAsState()
    val insetsState = remember { mutableStateOf(insets.value as InsetsValues) }
    insetsState.value = insets.value as InsetsValues
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier) {
        callDecompiled(PreviewPanel(insetsState, controller, controller.loading) { back?.onBackPressed() })
        AndroidView(
            factory = remember(url) { WebViewFactory(url, controller.webView, controller.progress) },
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
    }
}
