/*
 * Turns a Contact into display text. displayName picks one heading through a fallback chain, and
 * details builds HTML lines from the other properties, with labels from ContactsContract.
 */
package app.interop.helpers

import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Relation
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.text.TextUtils
import app.interop.entries.Contact
import app.main.AppState

object ContactFormatter {
    /**
     * String.format uses the default locale, so numbers are formatted according to the device
     * settings.
     */
    fun format(format: String, vararg args: Any?): String = String.format(format, *args)
}

/** The name shown as the contact's heading */
fun displayName(contact: Contact): String? {
    // Fallback order is the stored display name, then the joined name parts, nickname, company,
    // first phone and first email; when all are missing the result is null. With no display name,
    // given "Ana" and family "Ruiz" give "Ana Ruiz".
    val name = contact.name
    return name?.displayName
        ?: listOfNotNull(name?.prefix, name?.given, name?.middle, name?.family, name?.suffix).joinToString(" ").ifEmpty { null }
        ?: contact.nickname?.name
        ?: contact.organization?.company
        ?: contact.phones?.firstOrNull()?.number
        ?: contact.emails?.firstOrNull()?.address
}

/** The contact's other properties as HTML lines, values escaped; null when there are none */
fun details(contact: Contact): String? {
    val res = AppState.getApp().resources
    val lines = ArrayList<String>()
    fun add(label: CharSequence?, value: String?) {
        // A blank value drops the whole line, its label included.
        if (value.isNullOrBlank()) return
        // Both label and value are HTML-escaped, so a company "A&B" shows as A&amp;B; a blank
        // label leaves just the value.
        val prefix = if (label.isNullOrBlank()) "" else "<b>${TextUtils.htmlEncode(label.toString())}</b>: "
        lines += prefix + TextUtils.htmlEncode(value)
    }
    add(null, contact.nickname?.name)
    // The title serves as the label and the company as the value, so a title without a company
    // adds no line.
    contact.organization?.let { add(it.title, it.company) }
    contact.phones?.forEach { add(Phone.getTypeLabel(res, it.type ?: Phone.TYPE_OTHER, it.label), it.number) }
    contact.emails?.forEach { add(Email.getTypeLabel(res, it.type ?: Email.TYPE_OTHER, it.label), it.address) }
    contact.postals?.forEach {
        // Parts join with ", " in this fixed order; only null parts are skipped.
        val address = listOfNotNull(it.pobox, it.street, it.extendedAddress, it.localty, it.region, it.postalCode, it.country)
        add(StructuredPostal.getTypeLabel(res, it.type ?: StructuredPostal.TYPE_OTHER, it.label), address.joinToString(", "))
    }
    // A stored label wins over the type's resource string.
    contact.events?.forEach { add(it.label ?: res.getString(Event.getTypeResource(it.type)), it.startDate) }
    // A missing protocol falls back to the custom label.
    contact.ims?.forEach { add(Im.getProtocolLabel(res, it.protocol ?: Im.PROTOCOL_CUSTOM, null), it.value) }
    contact.relations?.forEach { add(Relation.getTypeLabel(res, it.type ?: Relation.TYPE_CUSTOM, it.label), it.name) }
    add("SIP", contact.sip?.address)
    contact.websites?.forEach { add(null, it.url) }
    add(null, contact.note?.note)
    // Lines are joined with <br>; when there are none, null is returned rather than an empty
    // string.
    return lines.joinToString("<br>").ifEmpty { null }
}
