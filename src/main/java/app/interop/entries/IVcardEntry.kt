/*
 * Gives every property type one check: whether it carries any content.
 */
package app.interop.entries

/** One vCard property read from a contact's data rows */
interface IVcardEntry {
    fun isEmpty(): Boolean
}
