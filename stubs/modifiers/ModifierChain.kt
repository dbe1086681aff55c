// Modifier.then (invented name): chains two modifiers, handing on to the real androidx.compose.ui.CombinedModifier.
package modifiers

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

object ModifierChain {
    @JvmStatic
    fun then(first: Modifier, other: Modifier): Modifier = if (other === Modifier) first else CombinedModifier(first, other)
}
