/*
 * Fills the tool grid with one interval that spans all of ToolsScreen.tools. Keys and content
 * types come from IndexedLambdas 10 and 11 over that list, and each cell is a ToolGridItemContent
 * wrapped by Y.b_2.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import app.fentaria.scan.ActionDispatcher as IndexedLambdas
import app.fentaria.scan.ScannerDependencies

import app.billing.ToolUiState

class ToolGridContent(
    val launchers: ScannerDependencies,
    val pagerState: MutableState<Any?>,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val uiState: ToolUiState
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val gridScope = o as B.i
        val items = ToolsScreen.tools
        val keyLambda = IndexedLambdas(10)
        val typeLambda = IndexedLambdas(11)
        val size = items.size
        val key = j0.p_2(14, keyLambda, items)
        val contentType = j0.p_2(15, typeLambda, items)
        // Arguments change names here: pagerState becomes premiumState, onFirstClick becomes
        // onCameraClick and onSecondClick becomes onPlatformBlocked.
        val content = ToolGridItemContent(items, uiState, onFirstClick, onSecondClick, launchers, pagerState)
        val itemContent = Y.b_2(699646206, content, true)
        val span = B.h_2.s
        val interval = B.g_2(key, span, contentType, itemContent)
        gridScope.b.b(size, interval)
        return Unit
    }
}
