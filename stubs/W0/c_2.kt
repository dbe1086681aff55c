// DensityImpl (minified): a density with a font scale, handing on to the real androidx.compose.ui.unit.Density.
package W0

import androidx.compose.ui.unit.Density

class c_2(density: Float, fontScale: Float) : Density by Density(density, fontScale)
