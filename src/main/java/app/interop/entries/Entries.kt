/*
 * Defines the vCard properties a Contact holds, each as a small value type. isEmpty decides
 * whether a property carries content: a value that is null, empty or only whitespace counts as
 * missing, so "  " is empty. type and label fields never count toward content.
 */
package app.interop.entries

import android.util.Base64

/**
 * label is mutable while number and type are fixed, so a label can be filled in after the entry is
 * built.
 */
data class PhoneEntry(val number: String?, val type: Int?, var label: String?) : IVcardEntry {
    override fun isEmpty() = number.isNullOrBlank()
}

data class EmailEntry(val address: String?, val type: Int?, var label: String?) : IVcardEntry {
    override fun isEmpty() = address.isNullOrBlank()
}

data class EventEntry(val startDate: String?, val type: Int?, var label: String?) : IVcardEntry {
    override fun isEmpty() = startDate.isNullOrBlank()
}

data class RelationEntry(val name: String?, val type: Int?, var label: String?) : IVcardEntry {
    override fun isEmpty() = name.isNullOrBlank()
}

data class ImEntry(val protocol: Int?, val value: String?) : IVcardEntry {
    override fun isEmpty() = value.isNullOrBlank()
}

data class WebsiteEntry(val url: String?) : IVcardEntry {
    override fun isEmpty() = url.isNullOrBlank()
}

data class Nickname(val name: String?) : IVcardEntry {
    override fun isEmpty() = name.isNullOrBlank()
}

data class Note(val note: String?) : IVcardEntry {
    override fun isEmpty() = note.isNullOrBlank()
}

data class Sip(val address: String?) : IVcardEntry {
    override fun isEmpty() = address.isNullOrBlank()
}

/**
 * Empty only when both title and company are blank; either one alone counts as content.
 */
data class Organization(var title: String?, var company: String?) : IVcardEntry {
    override fun isEmpty() = title.isNullOrBlank() && company.isNullOrBlank()
}

data class NameEntry(
    var displayName: String?,
    var prefix: String?,
    var given: String?,
    var family: String?,
    var middle: String?,
    var suffix: String?,
    var phoneticFamily: String?,
    var phoneticGiven: String?,
    var phoneticMiddle: String?,
) : IVcardEntry {
    /**
     * Empty only when all nine parts are blank; a lone phonetic name counts as content.
     */
    override fun isEmpty() = listOf(displayName, prefix, given, family, middle, suffix, phoneticFamily, phoneticGiven, phoneticMiddle)
        .all { it.isNullOrBlank() }
}

data class PostalEntry(
    val type: Int?,
    var pobox: String?,
    var extendedAddress: String?,
    var street: String?,
    var localty: String?,
    var region: String?,
    var postalCode: String?,
    var country: String?,
    var label: String?,
) : IVcardEntry {
    /**
     * A postal entry holding only a label counts as empty, since label and type are left out of
     * the check.
     */
    override fun isEmpty() = listOf(pobox, extendedAddress, street, localty, region, postalCode, country)
        .all { it.isNullOrBlank() }
}

/**
 * A plain class, so equality is by reference rather than by byte content.
 */
class PhotoEntry(val bytes: ByteArray?) : IVcardEntry {
    /**
     * Null and zero-length arrays both count as empty.
     */
    override fun isEmpty() = bytes == null || bytes.isEmpty()

    /** The picture as base64, for a data URI */
    val base64: String get() = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
