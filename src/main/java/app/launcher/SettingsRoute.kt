package app.launcher

enum class SettingsRoute { PRINTER, SETTINGS }

/** The settings sheets are keyed by the route of the menu entry that opened them. */
typealias SheetItem = SettingsRoute
