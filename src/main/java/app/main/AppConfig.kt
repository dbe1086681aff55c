/*
 * isDebug returns AppState.initialized unchanged, read at each call.
 */
package app.main

object AppConfig {
    fun isDebug(): Boolean = AppState.initialized
}
