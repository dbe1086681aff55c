// Tracker legacy database storage (Amplitude DatabaseStorage, minified): wrapper handing on to the served com.amplitude.android.migration.DatabaseStorage.
package a3

import com.amplitude.android.migration.DatabaseStorage

class a_2(val storage: DatabaseStorage) {
    val s: Int get() = storage.currentDbVersion

    fun l(table: String, id: Long) {
        when (table) {
            "events" -> storage.removeEvent(id)
            "identifys" -> storage.removeIdentify(id)
            else -> storage.removeInterceptedIdentify(id)
        }
    }
}
