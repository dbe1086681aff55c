// LazyGridIntervalContent defaults (minified): the default one-cell item span, as the real androidx.compose.foundation.lazy.grid gives it.
package B

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object h_2 {
    @JvmField val s: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}
