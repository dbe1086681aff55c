/*
 * platform reads OsInfo.name on every access; nothing is cached.
 */
package app.main

import platform.OsInfo

object ScannerMlPicker {
    val platform: String get() = OsInfo.name
}
