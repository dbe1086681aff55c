package app.main2

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.fentaria.scan.ContactHtmlExporter
import app.interop.entries.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun VcardHtmlExporter(
    vcards: SnapshotStateList<Contact>,
    onExported: M.h1_2,
    outputUri: MutableState<String?>
) {
    val file =
        File.createTempFile("vcards", ".html")
    // The exporter writes the selected contacts into the file and returns it.
    val exported = withContext(Dispatchers.IO) { ContactHtmlExporter(file, vcards).export() }

    // The temp file is exposed to callers as a file URI string.
    val uri =
        Uri.fromFile(exported)
            .toString()
    // The URI is stored before onExported runs, so the callback can already read it.
    outputUri.value = uri
    onExported.b()
}
