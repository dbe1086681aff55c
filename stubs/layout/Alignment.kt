// Alignment (invented name, as Java code holds it): a real androidx.compose.ui.Alignment; `a` is align on packed sizes.
package layout

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface Alignment : androidx.compose.ui.Alignment

fun androidx.compose.ui.Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize(size), IntSize(space), layoutDirection).packedValue
