package app.fentaria.scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.interop.entries.Contact
import app.main2.ItemRow
import app.main2.ItemRowAction
import app.paywall2.ContactsPermissionScreens

/** Key (kind 8) and content type (kind 9) of a contact row; ActionDispatcher's 8 and 9 typed for LazyListScope.items */
class ListItemSelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = ActionDispatcher(kind)(item)!!
}

/** One selectable contact row; a click selects or clears it */
@Suppress("UNCHECKED_CAST")
@Composable
fun ItemRowContent(item: Any?, selection: Any?) {
    val row = ItemRow(item as Contact)
    val selected = selection as MutableList<Contact>
    ContactsPermissionScreens.ContactsPermissionPrompt(
        row, row.contact in selected, ItemRowAction(selected, row), Q.o_2(currentComposer), 0,
    )
}
