// Modifier.Companion (minified): the empty modifier, handing on to the real androidx.compose.ui.Modifier.
package c0

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField val a: Modifier = Modifier
}
