// SizeKt (minified): size modifiers with dp as Float, handing on to the real androidx.compose.foundation.layout size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun c(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun g(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun h(modifier: Modifier, width: Int, height: Int): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun j(modifier: Modifier, maxWidth: Float): Modifier = modifier.widthIn(max = maxWidth.dp)

    @JvmStatic fun l(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /**
     * A null align, like default bit 1, falls back to Alignment.Center, wrapContentSize's default;
     * unbounded stays false.
     */
    @JvmStatic fun m(modifier: Modifier, align: Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(if (defaults and 1 != 0 || align == null) Alignment.Center else align)

    @JvmStatic fun n(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
