// ComposedModifierKt (invented name): composed and materialize, handing on to the real Compose UI through c0.a_2.
package ui

import androidx.compose.ui.Modifier

object Modifiers {
    fun composed(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier = c0.a_2.b(modifier, factory)

    fun materialize(composer: Q.o_2, modifier: Modifier): Modifier = c0.a_2.d(composer, modifier)
}
