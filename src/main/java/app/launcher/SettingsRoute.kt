/*
 * Two settings route constants, PRINTER and SETTINGS, carrying no data.
 */
package app.launcher

enum class SettingsRoute { PRINTER, SETTINGS }
