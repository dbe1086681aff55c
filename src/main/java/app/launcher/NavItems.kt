/*
 * Pairs each Tab with its label string and icon; all lists tools first, then settings.
 */
package app.launcher

enum class Tab { TOOLS, SETTINGS }

class NavItem(val tab: Tab, val labelId: Int, val iconResId: Int)

object NavItems {
    val all = listOf(
        NavItem(Tab.TOOLS, R.string.tools_title, R.drawable.local_file),
        NavItem(Tab.SETTINGS, R.string.label_settings, R.drawable.settings),
    )
}
