// Density (minified): the real androidx.compose.ui.unit.Density; `c` is its density, `t` converts dp to px and `F` rounds dp to px.
package W0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias b_2 = Density

fun Density.c(): Float = density

fun Density.t(dp: Float): Float = dp.dp.toPx()

fun Density.F(dp: Float): Int = dp.dp.roundToPx()
