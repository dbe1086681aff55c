/*
 * Lists the two settings menu entries and draws a menu button as an elevated, full-width surface
 * whose content reads the shared UiStateHolder state.
 */
package app.launcher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.UiStateHolder

val items = listOf(
    MenuItem(R.string.label_device, SettingsRoute.PRINTER, R.drawable.device),
    MenuItem(R.string.label_settings, SettingsRoute.SETTINGS, R.drawable.settings)
)

@Composable
fun MenuButton(modifier: Modifier = Modifier, route: SettingsRoute, onClick: (SettingsRoute) -> Unit) {
    val uiState by UiStateHolder.state.collectAsState()
    // The caller's modifier is applied first and fillMaxWidth is added after it. The two-argument
    // shape rounds only the top corners by 12 dp and leaves the bottom corners square.
    Surface(
        modifier = modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(12.dp, 12.dp),
        elevation = 12.dp
    ) {
        MenuButtonContent(uiState, route, onClick)
    }
}
