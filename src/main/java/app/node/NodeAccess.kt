/*
 * Finds a node's nested scroll connection by a type check alone; a node that does not implement
 * the interface yields null.
 */
package app.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

object NodeAccess {
    /** The nested scroll connection a parent node offers, or null when it takes no nested scroll. */
    fun resolve(node: Modifier.Node): NestedScrollConnection? = node as? NestedScrollConnection
}
