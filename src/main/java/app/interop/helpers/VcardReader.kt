/*
 * Reads one Android contact into a Contact. It first resolves the lookup URI to a contact id, then
 * walks the data rows of every raw contact with that id and sorts each row by MIME type into a
 * single field or a list. Repeated kinds such as phones and emails build up in lists, while
 * single-valued kinds such as name or note keep the last row seen. After all rows are read, empty
 * values and duplicate list entries are dropped, empty lists become null, and the text properties
 * of names, organizations, postals and labels are passed to checkProperties.
 */
package app.interop.helpers

import android.content.Entity
import android.content.Entity.NamedContentValues
import android.content.EntityIterator
import android.net.Uri
import android.provider.ContactsContract
import app.fentaria.basis.android.MainActivity
import app.interop.entries.Contact
import app.interop.entries.EmailEntry
import app.interop.entries.EventEntry
import app.interop.entries.IVcardEntry
import app.interop.entries.Nickname
import app.interop.entries.Note
import app.interop.entries.Organization
import app.interop.entries.PhoneEntry
import app.interop.entries.RelationEntry
import app.interop.entries.Sip
import app.interop.entries.WebsiteEntry

fun readContact(
    context: MainActivity,
    uriLookup: Uri,
): Contact {
    // Every field starts null, so a kind with no rows stays null, and each list is created only
    // when its first row arrives.
    val contact = Contact().apply {
        id = null
        name = null
        nickname = null
        photo = null
        websites = null
        ims = null
        postals = null
        relations = null
        events = null
        emails = null
        phones = null
        sip = null
        note = null
        organization = null
    }

    // Only _ID is projected, so column 0 below is the contact id; a null cursor from the resolver
    // becomes an IllegalStateException.
    val cursor = context.contentResolver.query(uriLookup, arrayOf(ContactsContract.Contacts._ID), null, null, null)
        ?: throw IllegalStateException("Error query contact from Android")

    // The first row's id selects all data rows in the query below. The cursor is closed even
    // when the row cannot be read.
    val localContactId = cursor.use {
        // With several rows only the first one is used; with none, getString throws and the
        // exception leaves readContact.
        it.moveToFirst()
        it.getString(0)
    }

    // The id is written straight into the selection string. Because RawContactsEntity is queried,
    // the rows can come from several raw contacts linked to the same contact.
    val query = context.contentResolver.query(
        ContactsContract.RawContactsEntity.CONTENT_URI,
        null,
        "${ContactsContract.Data.CONTACT_ID} = $localContactId",
        null,
        null,
    )
    // newEntityIterator groups the rows into one Entity per raw contact, so the data of all linked
    // raw contacts ends up merged into this one Contact.
    val contactsIterator: EntityIterator = ContactsContract.RawContacts.newEntityIterator(query)
    while (contactsIterator.hasNext()) {
        val entity: Entity = contactsIterator.next() as Entity
        // Each sub-value is one data row, such as an email or a name, carrying MIMETYPE and the
        // columns specific to that kind.
        for (subValue: NamedContentValues in entity.subValues) {
            val values = subValue.values

            // Rows without a MIME type cannot be sorted into any kind and are skipped.
            val mimetype = values.getAsString(ContactsContract.Data.MIMETYPE) ?: continue
            // The try wraps the whole dispatch, so a parser that throws, for example parseImEntry
            // on an unknown protocol, loses only that row.
            try {
                when (mimetype) {
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        // List-valued kinds all follow this pattern: take the existing list or a
                        // new one, append to it, then store it back, so the first row creates the
                        // list.
                        val emails = contact.emails ?: ArrayList()
                        emails.add(
                            EmailEntry(
                                values.getAsString(ContactsContract.CommonDataKinds.Email.ADDRESS),
                                values.getAsInteger(ContactsContract.CommonDataKinds.Email.TYPE),
                                values.getAsString(ContactsContract.CommonDataKinds.Email.LABEL),
                            ),
                        )
                        contact.emails = emails
                    }

                    ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE -> {
                        val events = contact.events ?: ArrayList()
                        events.add(
                            EventEntry(
                                values.getAsString(ContactsContract.CommonDataKinds.Event.START_DATE),
                                values.getAsInteger(ContactsContract.CommonDataKinds.Event.TYPE),
                                values.getAsString(ContactsContract.CommonDataKinds.Event.LABEL),
                            ),
                        )
                        contact.events = events
                    }

                    // Single-valued kinds overwrite earlier rows; if two raw contacts each hold a
                    // name, the one iterated last wins.
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                        contact.name = values.parseNameEntry()
                    }

                    ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE -> {
                        contact.note = Note(
                            values.getAsString(ContactsContract.CommonDataKinds.Note.NOTE),
                        )
                    }

                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                        val postals = contact.postals ?: ArrayList()
                        postals.add(
                            values.parsePostalEntry(),
                        )
                        contact.postals = postals
                    }

                    ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE -> {
                        contact.sip = Sip(
                            values.getAsString(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS),
                        )
                    }

                    ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE -> {
                        val websites = contact.websites ?: ArrayList()
                        websites.add(
                            WebsiteEntry(
                                values.getAsString(ContactsContract.CommonDataKinds.Website.URL),
                            ),
                        )
                        contact.websites = websites
                    }

                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        val phones = contact.phones ?: ArrayList()
                        phones.add(
                            PhoneEntry(
                                values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER),
                                values.getAsInteger(ContactsContract.CommonDataKinds.Phone.TYPE),
                                values.getAsString(ContactsContract.CommonDataKinds.Phone.LABEL),
                            ),
                        )
                        contact.phones = phones
                    }

                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                        contact.organization = Organization(
                            values.getAsString(ContactsContract.CommonDataKinds.Organization.TITLE),
                            values.getAsString(ContactsContract.CommonDataKinds.Organization.COMPANY),
                        )
                    }

                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE -> {
                        // Unlike the other parsers, which read only the row values,
                        // parsePhotoEntry also receives the activity.
                        contact.photo = parsePhotoEntry(context, values)
                    }

                    ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE -> {
                        val ims = contact.ims ?: ArrayList()
                        ims.add(
                            values.parseImEntry(),
                        )
                        contact.ims = ims
                    }

                    ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE -> {
                        val relations = contact.relations ?: ArrayList()
                        relations.add(
                            RelationEntry(
                                values.getAsString(ContactsContract.CommonDataKinds.Relation.NAME),
                                values.getAsInteger(ContactsContract.CommonDataKinds.Relation.TYPE),
                                values.getAsString(ContactsContract.CommonDataKinds.Relation.LABEL),
                            ),
                        )
                        contact.relations = relations
                    }

                    ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE -> {
                        contact.nickname = Nickname(
                            values.getAsString(ContactsContract.CommonDataKinds.Nickname.NAME),
                        )
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                // data rows that cannot be read are skipped
            }
        }
    }
    // Closing the entity iterator releases the cursor from the data query.
    contactsIterator.close()

    // check values not empty
    contact.photo = contact.photo.takeIf { it?.isEmpty() == false }
    // takeIf keeps a value only when it is non-null and isEmpty() reports false, so a name whose
    // parts are all empty becomes null rather than an empty object.
    contact.name = contact.name.takeIf { it?.isEmpty() == false }
    contact.nickname = contact.nickname.takeIf { it?.isEmpty() == false }
    contact.sip = contact.sip.takeIf { it?.isEmpty() == false }
    contact.organization = contact.organization.takeIf { it?.isEmpty() == false }
    contact.note = contact.note.takeIf { it?.isEmpty() == false }

    // Duplicates are judged by the entries' equals; for example, two identical phone rows plus one
    // empty phone collapse to a single entry, and a list with nothing left becomes null.
    contact.websites = contact.websites.filterEntryList()
    contact.ims = contact.ims.filterEntryList()
    contact.postals = contact.postals.filterEntryList()
    contact.relations = contact.relations.filterEntryList()
    contact.events = contact.events.filterEntryList()
    contact.emails = contact.emails.filterEntryList()
    contact.phones = contact.phones.filterEntryList()

    // check fields
    contact.name?.let {
        // checkProperties receives property references rather than values; it runs after the empty
        // filtering, so only objects that survived it are visited.
        checkProperties(
            it::displayName,
            it::prefix,
            it::given,
            it::family,
            it::middle,
            it::suffix,
            it::phoneticFamily,
            it::phoneticGiven,
            it::phoneticMiddle,
        )
    }
    contact.organization?.let {
        checkProperties(
            it::title,
            it::company,
        )
    }

    // Every postal entry left after deduplication is checked, covering all of its address parts
    // and its label.
    contact.postals?.forEach {
        checkProperties(
            it::pobox,
            it::extendedAddress,
            it::street,
            it::localty,
            it::region,
            it::postalCode,
            it::country,
            it::label,
        )
    }

    // For relations, events, emails and phones only the free-text label is passed, not the value,
    // type or date.
    contact.relations?.forEach {
        checkProperties(
            it::label,
        )
    }

    contact.events?.forEach {
        checkProperties(
            it::label,
        )
    }

    contact.emails?.forEach {
        checkProperties(
            it::label,
        )
    }

    contact.phones?.forEach {
        checkProperties(
            it::label,
        )
    }
    // id is never set here, so it is returned null, and any other field can also be null when its
    // rows were all empty or could not be read.
    return contact
}

// Removes duplicates and empty entries; an empty result becomes null
private fun <T : IVcardEntry> ArrayList<T>?.filterEntryList(): ArrayList<T>? =
    this?.toSet()
        ?.filter { !it.isEmpty() }
        ?.takeIf { it.isNotEmpty() }
        ?.let { ArrayList(it) }
