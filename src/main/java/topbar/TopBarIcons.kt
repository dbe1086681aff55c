/*
 * Drawable resource ids for the three top bar buttons, read from R.
 */
package topbar

import app.R

/** Drawable ids of the top bar buttons. */
object TopBarIcons {
    val primaryIcon = R.drawable.magic
    val secondaryIcon = R.drawable.settings
    val trailingIcon = R.drawable.device
}
