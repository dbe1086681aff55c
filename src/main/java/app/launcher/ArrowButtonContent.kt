/*
 * Two composable row contents for buttons: one shows a localized back label followed by an arrow
 * icon, the other shows only a localized send label. Both are RowScope lambdas, so callers pass
 * them into a button or row slot.
 */
package app.launcher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The order is a 17 sp label, a 4 dp gap, then the icon. The icon has a null content description,
 * so only the label is announced.
 */
internal val arrowContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.widget_quick_reply_back), fontSize = 17.sp)
    Spacer(Modifier.width(4.dp))
    // The arrow points in the reading direction
    Icon(
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
            Icons.Rounded.KeyboardArrowLeft
        } else {
            Icons.Rounded.KeyboardArrowRight
        },
        contentDescription = null,
    )
}

internal val textContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_send))
}
