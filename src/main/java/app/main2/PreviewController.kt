package app.main2

import android.webkit.WebView
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.common.show
import app.main.PrintHelper

/** The previewed page: its WebView, its load progress, and printing it. */
class PreviewController(private val url: String, private val onPrinted: () -> Unit) {
    val webView = mutableStateOf<WebView?>(null)
    val progress = mutableStateOf<Int?>(null)

    val loading: Boolean get() = (progress.value ?: 0) < 100

    fun print() {
        val view = webView.value ?: return
        PrintHelper.print(view.createPrintDocumentAdapter(url))
        onPrinted()
    }
}

/** Kind 0 prints the previewed page. */
class PreviewPanelAction(private val state: PreviewController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) state.print()
    }
}

/** Labels of the preview panel's buttons: print, and back. */
internal object PreviewPanelContents {
    val startButtonContent = object : Function3<z.r0_2, Q.o_2, Int, Unit> {
        override fun invoke(scope: z.r0_2, composer: Q.o_2, changed: Int) =
            composer.show { Text(stringResource(droid.main.module2.R.string.label_device)) }
    }

    val endButtonContent = object : Function3<z.r0_2, Q.o_2, Int, Unit> {
        override fun invoke(scope: z.r0_2, composer: Q.o_2, changed: Int) =
            composer.show { Text(stringResource(droid.main.module2.R.string.widget_quick_reply_back)) }
    }
}
