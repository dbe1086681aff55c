/*
 * Connects a contact list to LazyListScope: ListItemSelector supplies per-item values from
 * ActionDispatcher, and ItemRowContent renders one row through the main2 composable.
 */
package app.fentaria.scan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.interop.entries.Contact
import app.main2.ItemRow

/** Key (kind 8) and content type (kind 9) of a contact row; ActionDispatcher's 8 and 9 typed for LazyListScope.items */
class ListItemSelector(private val kind: Int) : (Any?) -> Any {
    /**
     * The !! enforces a non-null result, which LazyListScope requires for keys and content types.
     */
    override fun invoke(item: Any?): Any = ActionDispatcher(kind)(item)!!
}

/** One selectable contact row, drawn by ItemRowContent; a click selects or clears it */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.ItemRowContent(item: Any?, selection: Any?) {
    // item must be a Contact and selection a SnapshotStateList of contacts; the returned
    // composable is invoked at once with this scope.
    app.main2.ItemRowContent(listOf(ItemRow(item as Contact)), selection as SnapshotStateList<Contact>)(this, 0, Q.o_2(currentComposer), 0)
}
