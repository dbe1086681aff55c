/*
 * Draws the feature screen's content and the settings menu rows. Card and grid content wrap a
 * content object in BoxWithConstraints and invoke it directly with the box scope and the current
 * composer, so it can size itself from the constraints. The remaining pieces draw a section title,
 * a settings menu row and a retry button, with the iOS style flag changing alignment and chevrons.
 */
package app.launcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.billing.ToolUiState
import app.common.UiState
import app.fentaria.scan.ScannerDependencies
import kotlinx.coroutines.flow.StateFlow

/** The picker state's premium flag, as the feature screen collects it. */
val ToolUiState.uiState: StateFlow<Boolean> get() = premiumState()

@Composable
fun FeatureCardContent(item: PickerItem, isLocked: Boolean) {
    // fillMaxSize hands the content the full incoming constraints.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        ToolBoxContent(item, isLocked).invoke(z.u_2.of(this), Q.o_2(currentComposer), 0)
    }
}

@Composable
fun FeatureGridContent(
    launchers: ScannerDependencies,
    isPremium: Boolean,
    onWebClick: () -> Unit,
    onSelectAndroidContactsClick: () -> Unit,
    uiState: ToolUiState
) {
    // Remembered once, so the same state object reaches the grid content; the next line refreshes
    // it on every recomposition.
    val premium = remember { mutableStateOf<Any?>(isPremium) }
    // Writing on every recomposition keeps the state in step with the parameter, so the grid reads
    // the current premium value through the state rather than one captured at first composition.
    premium.value = isPremium
    BoxWithConstraints(Modifier.fillMaxSize()) {
        ToolHeaderContent(launchers, premium, onWebClick, onSelectAndroidContactsClick, uiState)
            .invoke(z.u_2.of(this), Q.o_2(currentComposer), 0)
    }
}

@Composable
fun SectionTitleContent(title: String, uiState: UiState) {
    // The iOS style centers the title, while the Material style aligns it to the start.
    Text(
        title,
        Modifier.fillMaxWidth().padding(16.dp),
        style = MaterialTheme.typography.h6,
        textAlign = if (uiState.iosStyle) TextAlign.Center else TextAlign.Start
    )
}

@Composable
fun MenuButtonContent(uiState: UiState, route: SettingsRoute, onClick: (SettingsRoute) -> Unit) {
    // Throws NoSuchElementException when no item has this route, so every route passed in needs a
    // menu entry.
    val item = items.first { it.route == route }
    // The click modifier comes before the padding, so the touch area includes the 16 dp margin.
    Row(
        Modifier.fillMaxWidth().clickable { onClick(route) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(item.iconResId), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        // weight(1f) lets the label take the space left between the icon and the chevron.
        Text(stringResource(item.labelId), Modifier.weight(1f))
        // The chevron appears only in the Material style.
        if (!uiState.iosStyle) Icon(Icons.Rounded.KeyboardArrowRight, contentDescription = null)
    }
}

@Composable
fun RetryButton(onRetry: () -> Unit) {
    // Shows a text button labelled with the ok string that calls onRetry when tapped.
    androidx.compose.material.TextButton(onClick = onRetry) {
        Text(stringResource(R.string.ok))
    }
}
