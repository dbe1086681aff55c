/*
 * Builds an ImEntry from an Android contacts IM data row and rejects protocols outside 0 to 8.
 */
package app.interop.helpers

import android.content.ContentValues
import android.provider.ContactsContract
import app.interop.entries.ImEntry

fun ContentValues.parseImEntry(): ImEntry {
    val protocol = this.getAsInteger(ContactsContract.CommonDataKinds.Im.PROTOCOL)
    val address = this.getAsString(ContactsContract.CommonDataKinds.Im.DATA)
    val imEntry = ImEntry(
        protocol = protocol,
        value = address,
    )
    // A null protocol fails this check too, because null is not in the range; the entry is built
    // first but returned only for protocols 0 to 8.
    check(protocol in 0 until 9) { "Unknown protocol: $protocol" }
    return imEntry
}
