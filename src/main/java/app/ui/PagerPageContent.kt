/*
 * Renders one pager page by index. Page 0 delegates to PagerPlaceholder. Every other page shows a
 * five-star line, a title and a body, centred in the page. Pages 1 to 3 each have their own
 * strings, and page 4 or any other index falls to the select_wallpaper pair.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paywall2.PagerPlaceholder

val PagerPageContent: @Composable PagerScope.(Int) -> Unit = { page ->
    if (page == 0) {
        PagerPlaceholder()
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text("⭐️⭐️⭐️⭐️⭐️", fontSize = 16.sp)
            // Title and body come from parallel when blocks keyed on the same indices. A new page
            // needs a matching branch in both, or its title and body will come from different
            // pairs.
            val title = when (page) {
                1 -> stringResource(R.string.once_connected)
                2 -> stringResource(R.string.manage_easily)
                3 -> stringResource(R.string.pick_for_me)
                else -> stringResource(R.string.select_wallpaper)
            }
            val body = when (page) {
                1 -> stringResource(R.string.once_connected_desc)
                2 -> stringResource(R.string.manage_easily_desc)
                3 -> stringResource(R.string.pick_for_me_desc)
                else -> stringResource(R.string.select_wallpaper_desc)
            }
            // The 300 dp width caps the title so long strings wrap onto several centred lines. The
            // body has no width limit or alignment of its own.
            Text(
                title,
                modifier = Modifier
                    .width(300.dp),
                textAlign = TextAlign.Center
            )
            Text(body, fontWeight = FontWeight.Medium)
        }
    }
}
