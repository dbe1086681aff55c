package app.paywall2

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.common.show
import app.interop.helpers.displayName
import app.interop.entries.Contact
import app.fentaria.scan.ContactHtmlExporter
import app.fentaria.scan.ContactsLookup
import app.launcher.ContactLinkHandler
import app.main2.DeepLinkNavigator
import app.main2.ItemRow
import app.main2.ItemRowAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The contacts sheet the contacts tool opens once READ_CONTACTS is granted, and its rows. */
object ContactsPermissionScreens {
    fun ContactsPermissionPrompt(item: ItemRow, selected: Boolean, onClick: () -> Unit, composer: Q.o_2, changed: Int) {
        composer.show { Row(item, selected, onClick) }
    }

    @Composable
    private fun Row(item: ItemRow, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(selected, onCheckedChange = { onClick() })
            Text(displayName(item.contact).orEmpty(), Modifier.weight(1f))
        }
    }

    /** Lists the device's contacts; Export writes the selected ones as an HTML page and opens its preview. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Sheet(navigator: DeepLinkNavigator, visible: MutableState<Any?>) {
        val contacts = remember { mutableStateOf<List<Contact>>(emptyList()) }
        val selection = remember { mutableStateListOf<Contact>() }
        val scope = rememberCoroutineScope()
        LaunchedEffect(Unit) {
            contacts.value = withContext(Dispatchers.IO) { ContactsLookup(this).lookup().filterNotNull() }
        }
        ModalBottomSheet(onDismissRequest = { visible.value = false }) {
            TextButton(
                onClick = {
                    scope.launch {
                        val file = withContext(Dispatchers.IO) {
                            ContactHtmlExporter(File.createTempFile("vcards", ".html"), selection.toList()).export()
                        }
                        @Suppress("UNCHECKED_CAST") ContactLinkHandler(navigator, visible as MutableState<Boolean>, 1).invoke(Uri.fromFile(file).toString())
                    }
                },
                enabled = selection.isNotEmpty(),
                modifier = Modifier.align(Alignment.End).padding(horizontal = 8.dp)
            ) { Text(stringResource(R.string.export)) }
            LazyColumn {
                items(contacts.value) { contact ->
                    val item = ItemRow(contact)
                    Row(item, contact in selection, ItemRowAction(selection, item))
                }
            }
        }
    }
}
