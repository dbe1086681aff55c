// Document scanner callbacks binder (ML Kit IDocumentScannerCallbacks stub, minified): plain stand-in, a Binder the scanner activity may call back.
package w5

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

class a_2(@JvmField val kind: Int) : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
