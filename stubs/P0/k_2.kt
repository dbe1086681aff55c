// FontWeight constants (minified): the real androidx.compose.ui.text.font.FontWeight values.
package P0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val s: FontWeight = FontWeight.Medium
    @JvmField val u: FontWeight = FontWeight.SemiBold
}
