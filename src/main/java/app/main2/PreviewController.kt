/*
 * Holds the web preview's state in Compose states, so the panel and sheet recompose on change;
 * PreviewPanelAction kind 0 opens the menu, and PreviewPanelContents supplies the panel's two
 * button labels.
 */
package app.main2

import android.webkit.WebView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.common.show
import app.loader.ActionFunction0

/** The previewed page: its WebView, its load progress, its menu, and printing it. */
class PreviewController(private val url: String, private val onPrinted: () -> Unit) {
    val webView = mutableStateOf<WebView?>(null)
    val progress = mutableStateOf<Int?>(null)
    val menu = mutableStateOf(false)

    /**
     * A page that has not reported progress counts as 0, so it reads as loading until progress
     * reaches 100; at 57 it is still loading.
     */
    val loading: Boolean get() = (progress.value ?: 0) < 100

    fun print() {
        // Prints through ActionFunction0 kind 2 with the URL and the WebView state; onPrinted runs
        // as soon as that call returns.
        ActionFunction0(2, url, webView).invoke()
        onPrinted()
    }
}

/** Kind 0 opens the preview's menu. */
class PreviewPanelAction(private val state: PreviewController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) state.menu.value = true
    }
}

/** Labels of the preview panel's buttons: the menu, and print (shown once the page has loaded). */
internal object PreviewPanelContents {
    val startButtonContent = object : Function3<RowScope, Q.o_2, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Q.o_2, changed: Int) =
            composer.show { Text(stringResource(droid.main.module2.R.string.menu)) }
    }

    val endButtonContent = object : Function3<RowScope, Q.o_2, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Q.o_2, changed: Int) =
            composer.show { Text(stringResource(droid.main.module2.R.string.print)) }
    }
}
