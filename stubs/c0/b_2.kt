// Alignment.Companion (minified): the alignments the app uses, handing on to the real androidx.compose.ui.Alignment.
package c0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val r: Alignment = Alignment.TopStart
    @JvmField val t: Alignment = Alignment.TopEnd
    @JvmField val u: Alignment = Alignment.CenterStart
    @JvmField val v: Alignment = Alignment.Center
    @JvmField val w: Alignment = Alignment.CenterEnd
    @JvmField val A: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val C: Alignment.Horizontal = Alignment.Start
    @JvmField val D: Alignment.Horizontal = Alignment.CenterHorizontally
}
