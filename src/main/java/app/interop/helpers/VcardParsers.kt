/*
 * Converts ContactsContract data rows, held as ContentValues, into vCard entry objects, and cleans
 * text fields afterwards. A column missing from a row becomes null.
 */
package app.interop.helpers

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.DisplayPhoto
import app.fentaria.basis.android.MainActivity
import app.interop.entries.NameEntry
import app.interop.entries.PhotoEntry
import app.interop.entries.PostalEntry
import kotlin.reflect.KMutableProperty0

/**
 * Arguments follow NameEntry's constructor order, so swapping two would shift values into the
 * wrong fields.
 */
fun ContentValues.parseNameEntry() = NameEntry(
    getAsString(StructuredName.DISPLAY_NAME),
    getAsString(StructuredName.PREFIX),
    getAsString(StructuredName.GIVEN_NAME),
    getAsString(StructuredName.FAMILY_NAME),
    getAsString(StructuredName.MIDDLE_NAME),
    getAsString(StructuredName.SUFFIX),
    getAsString(StructuredName.PHONETIC_FAMILY_NAME),
    getAsString(StructuredName.PHONETIC_GIVEN_NAME),
    getAsString(StructuredName.PHONETIC_MIDDLE_NAME),
)

/**
 * NEIGHBORHOOD fills extendedAddress and CITY fills localty; a type that is missing or not an
 * integer becomes null.
 */
fun ContentValues.parsePostalEntry() = PostalEntry(
    getAsInteger(StructuredPostal.TYPE),
    getAsString(StructuredPostal.POBOX),
    getAsString(StructuredPostal.NEIGHBORHOOD),
    getAsString(StructuredPostal.STREET),
    getAsString(StructuredPostal.CITY),
    getAsString(StructuredPostal.REGION),
    getAsString(StructuredPostal.POSTCODE),
    getAsString(StructuredPostal.COUNTRY),
    getAsString(StructuredPostal.LABEL),
)

/** The full-size photo when the provider has one, otherwise the thumbnail in the row */
fun parsePhotoEntry(context: MainActivity, values: ContentValues): PhotoEntry {
    // A row without a file id skips the full-size read.
    val fileId = values.getAsLong(Photo.PHOTO_FILE_ID)
    // The full-size photo is read from DisplayPhoto.CONTENT_URI with the file id appended.
    val full = fileId?.let { readBytes(context, ContentUris.withAppendedId(DisplayPhoto.CONTENT_URI, it)) }
    // A failed or missing full-size read falls back to the row's PHOTO bytes; when both are absent
    // the entry reports isEmpty.
    return PhotoEntry(full ?: values.getAsByteArray(Photo.PHOTO))
}

/**
 * Any failure, a missing file included, yields null; use closes the stream after reading.
 */
private fun readBytes(context: Context, uri: Uri): ByteArray? = try {
    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
} catch (e: Exception) {
    null
}

/** Trims each text field and clears the blank ones */
fun checkProperties(vararg properties: KMutableProperty0<String?>) {
    for (property in properties) {
        // "  Ann " becomes "Ann", and a value of only spaces becomes null.
        property.set(property.get()?.trim()?.takeIf { it.isNotEmpty() })
    }
}
