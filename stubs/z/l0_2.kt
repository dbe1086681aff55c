// PaddingValues (minified): fixed start, top, end and bottom padding in dp, a real androidx.compose.foundation.layout.PaddingValues.
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class l0_2(val a: Float, val b: Float, val c: Float, val d: Float) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) a else c)

    override fun calculateTopPadding(): Dp = Dp(b)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) c else a)

    override fun calculateBottomPadding(): Dp = Dp(d)
}
