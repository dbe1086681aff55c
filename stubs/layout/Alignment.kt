// Alignment.align on packed sizes (minified `a`): hands on to the real androidx.compose.ui.Alignment.
package layout

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

fun androidx.compose.ui.Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize(size), IntSize(space), layoutDirection).packedValue
