// Arrangement (invented name): the vertical arrangement of the offer carousel, the real androidx.compose.foundation.layout.Arrangement.Top.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
}
