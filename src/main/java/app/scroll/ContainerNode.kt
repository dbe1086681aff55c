/*
 * A modifier node that carries only a mutable enabled flag, which starts as false.
 */
package app.scroll

import androidx.compose.ui.Modifier

/** Marks a scrollable container, enabled or not, for nodes inside it. */
class ContainerNode : Modifier.Node() {
    var enabled: Boolean = false
}
