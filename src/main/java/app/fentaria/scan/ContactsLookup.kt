/*
 * Reads every contact's lookup key and row id from the contacts provider, builds a lookup URI per
 * row, loads it as a Contact through VcardReader and passes it to a case-0 SwitchAction that
 * appends it to the returned list. Scanning stops when the cursor runs out or the callback reports
 * the scope inactive; a null cursor yields an empty list.
 */
package app.fentaria.scan

import android.provider.ContactsContract
import app.fentaria.basis.android.MainActivity
import app.interop.helpers.VcardReader
import app.main.AppState
import app.interop.entries.Contact
import kotlinx.coroutines.CoroutineScope

class ContactsLookup(val scope1: CoroutineScope) {
    fun lookup(): ArrayList<Contact> {
        val contacts = ArrayList<Contact>()
        val context: MainActivity = AppState.activity
        val callback = SwitchAction(0, contacts, scope1)
        context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts._ID),
            null,
            null,
            null
        )?.also {
            // stops once the callback returns false
            var needNext = true
            while (it.moveToNext() && needNext) {
                try {
                    // Column 1 is _ID and column 0 is LOOKUP_KEY, following the projection order
                    // above.
                    val uri = ContactsContract.Contacts.getLookupUri(
                        it.getLong(1), it.getString(0)
                    )
                    val value = VcardReader.loadContact(context, uri!!)
                    // Only runs if loading succeeded; a failed row leaves needNext unchanged and
                    // scanning continues.
                    needNext = callback.invoke(value) as Boolean
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            it.close()
        }
        return contacts
    }
}
