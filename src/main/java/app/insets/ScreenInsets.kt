package app.insets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Window insets in dp: the bars and the keyboard */
data class ScreenInsets(
    val statusBarHeight: Dp = 0.dp,
    val navigationBarHeight: Int = 0,
    val imeHeight: Int = 0,
    val left: Dp = 0.dp,
    val right: Dp = 0.dp,
)
