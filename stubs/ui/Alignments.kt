// Alignment.Companion (invented name): the offer carousel's alignments, handing on to the real androidx.compose.ui.Alignment.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val buttonAlignment: Alignment = Alignment.TopEnd
}
