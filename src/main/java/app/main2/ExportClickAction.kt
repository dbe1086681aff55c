/*
 * Click handler for the contacts sheet's export button: it launches the export in the given scope,
 * so the click returns at once and the work is bound to that scope's lifetime.
 */
package app.main2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.interop.entries.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Exports the selected contacts as an HTML page, then reports its URI */
internal class ExportClickAction(
    private val scope: CoroutineScope,
    private val selection: SnapshotStateList<Contact>,
    private val onExport: M.h1_2,
    private val urlState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { VcardHtmlExporter(selection, onExport, urlState) }
    }
}
