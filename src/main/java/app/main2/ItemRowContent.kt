package app.main2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.interop.entries.Contact
import app.paywall2.ContactsPermissionScreens

internal class ItemRowContent(
    private val items: List<ItemRow>,
    private val selection: SnapshotStateList<Contact>
) :
    Function4<LazyItemScope, Int, Q.o_2, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Q.o_2,
        changed: Int,
    ) {
        var dirty = changed
        // The low flag bits record whether scope (4 changed, 2 same) and index (32 changed, 16
        // same) changed, and the composer is asked only when the caller left these bits unset.
        if ((changed and 6) == 0) dirty = dirty or if (composer.changed(scope)) {
            4
        } else {
            2
        }
        if ((changed and 48) == 0) dirty = dirty or if (composer.changed(index)) {
            32
        } else {
            16
        }
        // The row is skipped only when both arguments are known unchanged and the composer allows
        // skipping.
        if ((dirty and 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startGroup(218706295)
            val contact = item.contact
            val contains = selection.contains(contact)
            composer.startGroup(-1794058137)
            val invalid = composer.changedInstance(item)
            var rememberedValue = composer.rememberedValue()
            // The click action is rebuilt only when the item changes; a change to the selection
            // alone keeps the old action.
            if (invalid || rememberedValue === Q.k_2.a) {
                rememberedValue =
                    ItemRowAction(selection, item)
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick =
                rememberedValue as () -> Unit
            composer.endGroup(false)
            ContactsPermissionScreens.ContactsPermissionPrompt(
                item, contains,
                onClick, composer, 0,
            )
            composer.endGroup(false)
        }
    }
}
