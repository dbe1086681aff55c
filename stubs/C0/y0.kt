// Compose UI composition locals (minified): the density local, handing on to the real androidx.compose.ui.platform.LocalDensity.
package C0

import androidx.compose.ui.platform.LocalDensity

object y0 {
    @JvmField val f = Q.V0_2(LocalDensity)
}
