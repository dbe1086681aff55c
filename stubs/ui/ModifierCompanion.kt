// Modifier.Companion (invented name): the empty modifier, handing on to the real androidx.compose.ui.Modifier.
package ui

object ModifierCompanion {
    @JvmField val Default: androidx.compose.ui.Modifier = c0.l_2.a
}
