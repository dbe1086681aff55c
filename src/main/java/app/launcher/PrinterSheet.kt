/*
 * Draws the device sheet through the composer wrapper's show: a padded full-width column of three
 * texts and two full-width buttons, with both actions supplied by the caller and no state of its
 * own.
 */
package app.launcher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.show

/** The device sheet: how printing reaches a printer, with a way to start and one to the print settings. */
object PrinterSheet {
    fun Content(changed: Int, composer: Q.o_2, printContent: (Any?) -> Any?, onPrint: () -> Any?, onSettings: () -> Any?) {
        composer.show {
            // 24 dp around the content and 12 dp between each text and button.
            Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.label_device), style = MaterialTheme.typography.h6)
                Text(stringResource(R.string.once_connected), style = MaterialTheme.typography.subtitle1)
                Text(stringResource(R.string.once_connected_desc))
                // The filled button runs onPrint and is labelled with the select_tool string.
                Button(onClick = { onPrint() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.select_tool)) }
                // The outlined button runs onSettings; the sheet does not close itself, so the
                // caller's callbacks decide what follows a tap.
                OutlinedButton(onClick = { onSettings() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.label_settings)) }
            }
        }
    }
}
