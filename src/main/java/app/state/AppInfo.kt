/*
 * Singleton that returns the app's version name, asking AppUtils again on every call.
 */
package app.state

import app.main.AppUtils

class AppInfo private constructor() {
    fun version(): String = AppUtils.getVersionName()

    companion object {
        val instance = AppInfo()
    }
}
