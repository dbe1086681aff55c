// Document scanner event logger (ML Kit, minified): plain stand-in writing each event to the log instead of Play services logging.
package w5

import android.util.Log
import app.paywall2.e5

class c_2 {
    fun a(event: i2.c_2, type: e5) {
        Log.d("GmsDocumentScannerImpl", "event $type: ${event.a.w}")
    }
}
