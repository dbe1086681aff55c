/*
 * A contact row and its tap action: remove doubles as the membership test, so a tap adds an
 * unselected contact and drops a selected one.
 */
package app.main2

import app.interop.entries.Contact

/** One contact in the contacts sheet. */
data class ItemRow(val contact: Contact)

/** Selects the row's contact, or clears it when it was selected. */
class ItemRowAction(private val selection: MutableList<Contact>, private val item: ItemRow) : () -> Unit {
    override fun invoke() {
        if (!selection.remove(item.contact)) selection.add(item.contact)
    }
}
