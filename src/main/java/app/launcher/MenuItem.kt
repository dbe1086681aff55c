/*
 * Holds one settings menu entry: label, target route, icon resource.
 */
package app.launcher

class MenuItem(val labelId: Int, val route: SettingsRoute, val iconResId: Int)
