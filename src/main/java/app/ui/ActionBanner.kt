/*
 * Two list-row building blocks: a tappable full-width text row, and a divider whose 16 dp side
 * inset lines up with that row's text.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width text row that runs onClick when tapped. */
@Composable
fun ActionBanner(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the tap area covers the 16 dp padding as well as the
    // text.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}

@Composable
fun ActionDivider() {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}
