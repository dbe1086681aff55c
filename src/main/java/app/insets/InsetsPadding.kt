package app.insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object InsetsPadding {
    /** Padding for the chosen sides; the bottom takes the navigation bar only when asked */
    fun paddingValues(
        insets: ScreenInsets,
        top: Boolean = false,
        horizontal: Boolean = false,
        bottom: Boolean = false,
        navigationBar: Boolean = false,
    ) = PaddingValues(
        start = if (horizontal) insets.left else 0.dp,
        top = if (top) insets.statusBarHeight else 0.dp,
        end = if (horizontal) insets.right else 0.dp,
        bottom = if (bottom && navigationBar) insets.navigationBarHeight.dp else 0.dp,
    )
}
