/*
 * Shows the device's contacts in a modal sheet that opens expanded, loading them off the main
 * thread. It watches the sheet until it hides, then hands the url state's value to
 * ContactLinkHandler. Each row is a full-width clickable line with a checkbox and the contact's
 * display name, and ContactsPermissionPrompt is the composer-passing entry to that row. The
 * selection, rows and url states are handed to BottomSheetContent together with the sheet object.
 */
package app.paywall2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.show
import app.interop.helpers.displayName
import app.interop.entries.Contact
import app.fentaria.scan.ContactsLookup
import app.launcher.ContactLinkHandler
import app.loader.TaskFunction0
import app.main2.BottomSheetContent
import app.main2.DeepLinkNavigator
import app.main2.ItemRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The contacts sheet the contacts tool opens once READ_CONTACTS is granted, and its rows. */
object ContactsPermissionScreens {
    fun ContactsPermissionPrompt(item: ItemRow, selected: Boolean, onClick: () -> Unit, composer: Q.o_2, changed: Int) {
        composer.show { Row(item, selected, onClick) }
    }

    @Composable
    private fun Row(item: ItemRow, selected: Boolean, onClick: () -> Unit) {
        // Both the whole row and the checkbox call onClick, so a tap anywhere reaches the same
        // callback; a missing name shows as empty text.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(selected, onCheckedChange = { onClick() })
            Text(displayName(item.contact).orEmpty(), Modifier.weight(1f))
        }
    }

    /** BottomSheetContent over the device's contacts; once the sheet hides, the page Export wrote (if any) opens in its preview. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Sheet(navigator: DeepLinkNavigator, visible: MutableState<Any?>) {
        val rows = remember { mutableStateOf<List<*>?>(null) }
        val selection = remember { mutableStateListOf<Contact>() }
        val url = remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        // The sheet starts in the Expanded value, so it is open on first composition.
        val state = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
        val sheet = remember(state) { M.h1_2(state) }
        LaunchedEffect(Unit) {
            // The lookup runs on Dispatchers.IO, and each contact is wrapped as an ItemRow before
            // the list is written to the state.
            rows.value = withContext(Dispatchers.IO) { ContactsLookup(this).lookup().map(::ItemRow) }
        }
        LaunchedEffect(sheet) {
            // Suspends until the snapshot flow yields false, then runs ContactLinkHandler once
            // with the url value at that moment, which can still be null; the effect restarts if
            // sheet changes.
            snapshotFlow(TaskFunction0(sheet, 6)).first { it == false }
            ContactLinkHandler(navigator, visible as MutableState<Boolean>, 0).invoke(url.value)
        }
        // rows is null until the lookup finishes, so until then the sheet gets an empty contacts
        // list.
        val contacts = rows.value.orEmpty().map { (it as ItemRow).contact }
        ModalBottomSheetLayout({
            BottomSheetContent(contacts, selection, scope, sheet, rows, url).invoke(z.y_2.of(this), Q.o_2(currentComposer), 0)
        }, Modifier.fillMaxSize(), state) {}
    }
}
