/*
 * Holds a contact while it is read, filled in property by property. Every field starts null, and a
 * null list and an empty one both give no lines in details and no fallback in displayName.
 */
package app.interop.entries

/** A contact as read from ContactsContract, one field per vCard property */
class Contact {
    var id: String? = null
    var name: NameEntry? = null
    var nickname: Nickname? = null
    var photo: PhotoEntry? = null
    var websites: ArrayList<WebsiteEntry>? = null
    var ims: ArrayList<ImEntry>? = null
    var postals: ArrayList<PostalEntry>? = null
    var relations: ArrayList<RelationEntry>? = null
    var events: ArrayList<EventEntry>? = null
    var emails: ArrayList<EmailEntry>? = null
    var phones: ArrayList<PhoneEntry>? = null
    var sip: Sip? = null
    var note: Note? = null
    var organization: Organization? = null
}
