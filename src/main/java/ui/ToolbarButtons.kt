/*
 * Top bar icon buttons that draw through the caller's composer. Each shows a drawable-id icon
 * inside an IconButton; the two differ in how they pick the tint and in which arguments they
 * honour.
 */
package ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.common.show

/** Top bar icon buttons in the calling form that passes the composer; the icon is a drawable id. */
object ToolbarButtons {
    fun primaryIconButton(
        onClick: () -> Unit, modifier: Modifier, highlighted: Boolean, contentDescription: String?, icon: Int,
        composer: Q.o_2, changed: Int
    ) {
        composer.show {
            IconButton(onClick, modifier) {
                // A highlighted button takes the current content colour, and an unhighlighted one
                // takes the theme's primary colour.
                Icon(
                    painterResource(icon), contentDescription,
                    tint = if (highlighted) LocalContentColor.current else MaterialTheme.colors.primary
                )
            }
        }
    }

    /** Bits 4 and 8 of mask leave highlighted and contentDescription at false and null. */
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier, highlighted: Boolean, contentDescription: String?, icon: Int,
        composer: Q.o_2, changed: Int, mask: Int
    ) {
        // Bit 8 of mask drops the description, leaving the icon without a label for accessibility.
        val description = if (mask and 8 != 0) null else contentDescription
        composer.show {
            IconButton(onClick, modifier) {
                // The tint is always the current content colour, whatever highlighted holds.
                Icon(painterResource(icon), description, tint = LocalContentColor.current)
            }
        }
    }
}
