/*
 * Filters a map's keys with a missing-argument predicate, but only an empty map gets through, so
 * the returned list is always empty.
 */
package app.interop.helpers

fun Map<*, *>.filterKeys(
    isArgumentMissing: (String) -> Boolean,
): ArrayList<String> {
    val requiredEntries = LinkedHashMap<String, Any?>()
    val entryIterator = this.entries.iterator()
    // Any entry in the map makes this fail
    if (entryIterator.hasNext()) {
        // A null first value throws NullPointerException; any other value throws
        // ClassCastException.
        if (entryIterator.next().value == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }
    return requiredEntries.keys.filterTo(ArrayList()) { isArgumentMissing(it) }
}
