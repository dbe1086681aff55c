/*
 * Writes a message to Android's log under the tag App, prefixed with the level's label.
 */
package app.logging

import android.util.Log
import app.fentaria.scan.LogLevel

object AnalyticsLogger {
    fun log(level: LogLevel, message: Any?) {
        val priority = when (level) {
            LogLevel.ERROR -> Log.ERROR
            LogLevel.WARN -> Log.WARN
            // Verbose is logged as debug, and any other level as info.
            LogLevel.DEBUG, LogLevel.VERBOSE -> Log.DEBUG
            else -> Log.INFO
        }
        Log.println(priority, "App", "${level.label} $message")
    }
}
