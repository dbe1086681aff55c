/*
 * Stores Boolean flags in one private SharedPreferences file; a missing key reads as false, and
 * apply writes in the background without waiting.
 */
package app.fentaria.scan

import android.content.Context
import android.content.SharedPreferences
import app.main.AppState

// The app's one preferences store.
object Prefs {
    /**
     * Looked up from the app context on each access.
     */
    val sp: SharedPreferences get() = AppState.getApp().getSharedPreferences("prefs", Context.MODE_PRIVATE)

    fun readFlag(key: String): Boolean = sp.getBoolean(key, false)

    fun writeFlag(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
