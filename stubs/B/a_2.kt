// GridCells.Adaptive (minified): adaptive grid columns of a minimum size in dp as Float, handing on to the real androidx.compose.foundation.lazy.grid.GridCells.Adaptive.
package B

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class a_2(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
