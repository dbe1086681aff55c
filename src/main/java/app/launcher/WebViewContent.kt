/*
 * Composes the web preview: one PreviewController per URL holds the WebView, progress and menu
 * flag; the panel above gets live insets, the loading flag and the print action; the WebView fills
 * the remaining height.
 */
package app.launcher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.common.callComposerLambda
import app.main.UriPrintDispatcher
import app.main2.InsetsDefaults
import app.main2.InsetsValues
import app.main2.PreviewController
import app.main2.PreviewPanel
import app.main2.WebViewFactory

/** A page in a WebView under the preview panel, whose start button opens the menu and whose end button prints the page through Android's print service. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UriPrintDispatcher.WebView(modifier: Modifier, url: String, onPdfResult: () -> Unit) {
    // Keyed on url, so a new address builds a new controller and page, while recompositions keep
    // the old ones.
    val controller = remember(url) { PreviewController(url, onPdfResult) }
    val insets = InsetsDefaults.ZeroPadding.collectAsState()
    // Remembered once, then overwritten on each recomposition with the latest insets, so the panel
    // reads current values through one stable state.
    val insetsState = remember { mutableStateOf(insets.value as InsetsValues) }
    insetsState.value = insets.value as InsetsValues
    Column(modifier) {
        callComposerLambda(PreviewPanel(insetsState, controller, controller.loading, controller::print))
        AndroidView(
            factory = remember(url) { WebViewFactory(url, controller.webView, controller.progress) },
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
    }
    // Dismissing the sheet lowers controller.menu, which removes it on the next composition;
    // PreviewPanelAction kind 0 raises it again.
    if (controller.menu.value) ModalBottomSheet({ controller.menu.value = false }) { previewMenuContent() }
}
