/*
 * Shows an end-of-list message inside an AnimatedVisibility block: a full-size row holding a
 * tinted 20 dp icon beside bold 14 sp text.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors.secondaryText as IconTint

/**
 * spacedBy with CenterHorizontally keeps the icon and text together as one centred group with a 6
 * dp gap, and the vertical alignment centres both in the filled height.
 */
val EmptyStateContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services treat the icon as decoration,
        // leaving the message to the text beside it.
        Icon(
            painterResource(R.drawable.ic_end),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = IconTint
        )

        Text(
            stringResource(R.string.you_ve_seen_all_snaps_on_app),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
