/*
 * Opens the system print settings screen by starting an implicit intent from the given context.
 */
package app.paywall2

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Android's print settings, where print services and printers are added. */
object PrinterSettings {
    fun open(context: Context) {
        context.startActivity(Intent(Settings.ACTION_PRINT_SETTINGS))
    }
}
