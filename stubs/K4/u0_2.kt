// LazyDslKt (Compose foundation, minified): LazyColumn, handing on to the real androidx.compose.foundation.lazy.LazyColumn; the list builder receives the real LazyListScope.
package K4

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object u0_2 {
    /** Each set bit of default leaves that parameter (bit 0 the modifier) at its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Q.o_2, changed: Int, default: Int,
    ) {
        fun set(bit: Int) = default and (1 shl bit) == 0
        // changed is ignored and the block runs with a fixed changed value, whereas a call to the
        // library LazyColumn hands the caller's change bits on.
        val block: @Composable () -> Unit = {
            val reverse = if (set(3)) reverseLayout else false
            LazyColumn(
                if (set(0)) modifier as? Modifier ?: Modifier else Modifier,
                if (set(1)) state as LazyListState else rememberLazyListState(),
                if (set(2)) contentPadding as PaddingValues else PaddingValues(0.dp),
                reverse,
                if (set(4)) verticalArrangement as Arrangement.Vertical else if (reverse) Arrangement.Bottom else Arrangement.Top,
                if (set(5)) horizontalAlignment as Alignment.Horizontal else Alignment.Start,
                if (set(6)) flingBehavior as FlingBehavior else ScrollableDefaults.flingBehavior(),
                if (set(7)) userScrollEnabled else true,
            ) { (content as Function1<Any?, Any?>).invoke(this) }
        }
        (block as (Composer, Int) -> Unit).invoke(composer.composer, 1)
    }
}
