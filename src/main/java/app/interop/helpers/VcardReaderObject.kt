/*
 * Forwards loadContact to readContact, passing the activity and the contact Uri unchanged.
 */
package app.interop.helpers

import android.net.Uri
import app.fentaria.basis.android.MainActivity

object VcardReader {
    fun loadContact(context: MainActivity, uri: Uri) = readContact(context, uri)
}
