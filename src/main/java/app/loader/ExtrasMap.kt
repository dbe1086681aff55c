/*
 * Holds an extras map whose equality, hash and text all come from the wrapped map, so two
 * instances with equal entries are interchangeable as keys.
 */
package app.loader

import java.util.Collections
import java.util.LinkedHashMap

class ExtrasMap(
    val data: Map<Any, Any?>
) {
    companion object {
        /**
         * Extras without any data.
         */
        val EMPTY: ExtrasMap = run {
            // The builder is new and has no entries, so the when picks emptyMap() and EMPTY wraps
            // no data.
            val builder = LinkedHashMap<Any, Any?>()
            val data: Map<Any, Any?> = when (builder.size) {
                0 -> emptyMap()
                1 -> builder.entries.first().let { Collections.singletonMap(it.key, it.value) }
                else -> Collections.unmodifiableMap(LinkedHashMap(builder))
            }
            ExtrasMap(data = data)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtrasMap) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Extras(data=$data)"
    }
}
