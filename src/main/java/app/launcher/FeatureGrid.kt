/*
 * Defines the launcher's feature tiles and renders the feature picker screen. features is the
 * fixed catalogue of tiles, FeatureCard draws one tile as a square, rounded gradient card that
 * forwards taps, and SectionTitle draws a full-width header from the shared UiStateHolder state.
 * FeatureSelectionScreen builds the import launchers, whose results go to onPick, and a remembered
 * picker state. It then hands both, with the web and contacts callbacks, to FeatureGridContent.
 */
package app.launcher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import app.fentaria.scan.ImportSource
import app.common.UiStateHolder
import app.core.ImportPicker

/**
 * Ten tiles in display order. The web tile is the only one with a null ImportSource, and the first
 * three are the only ones whose boolean flag is false.
 */
val features = listOf(
    PickerItem(R.string.func_files, R.string.functions_files_description, R.drawable.local_file, ImportSource.FILES, false, "func_document"),
    PickerItem(R.string.func_images, R.string.functions_images_description, R.drawable.local_image, ImportSource.IMAGES, false, "func_photo"),
    PickerItem(R.string.func_document, R.string.functions_documents_description, R.drawable.local_doc_scanner, ImportSource.SCANNER, false, "func_scan"),
    PickerItem(R.string.func_scan_text, R.string.functions_scan_text_description, R.drawable.local_image_document, ImportSource.SCANNER_TEXT, true, "func_scan_text"),
    PickerItem(R.string.func_image_text, R.string.functions_image_text_description, R.drawable.local_add_photo, ImportSource.IMAGE_TEXT, true, "func_image_text"),
    PickerItem(R.string.func_collage2, R.string.functions_collage2_description, R.drawable.local_collage_2_up, ImportSource.IMAGES_2, true, "func_collage2"),
    PickerItem(R.string.func_collage4, R.string.functions_collage4_description, R.drawable.local_collage_4_up, ImportSource.IMAGES_4, true, "func_collage4"),
    PickerItem(R.string.func_web, R.string.functions_web_description, R.drawable.local_web, null, true, "func_web"),
    PickerItem(R.string.func_contacts, R.string.functions_contacts_description, R.drawable.local_contacts, ImportSource.CONTACTS, true, "func_contacts"),
    PickerItem(R.string.func_screenshots, R.string.functions_screenshots_description, R.drawable.local_screenshot, ImportSource.SCREENSHOTS, true, "func_screenshots"),
)

val gradientColors = listOf(
    Color(0xFF9C27B0),
    Color(0xFF4CAF50),
    Color(0xFF795548),
    Color(0xFF2196F3),
    Color(0xFF009688),
    Color(0xFFFF5722),
    Color(0xFFE91E63),
    Color(0xFF673AB7),
    Color(0xFF03A9F4),
    Color(0xFF757575),
    Color(0xFF00BCD4),
    Color(0xFFF44336),
    Color(0xFF607D8B),
    Color(0xFF3F51B5)
)

@Composable
fun FeatureCard(
    item: PickerItem,
    selectedTint: Color,
    isLocked: Boolean,
    onClick: () -> Unit
) {
    // fillMaxWidth followed by aspectRatio(1f) makes the height equal the granted width, so each
    // card is square. clip comes before background and clickable, so both the gradient and the
    // press ripple follow the rounded shape. The gradient runs top to bottom, from the tint at 70%
    // alpha laid over white to the full tint, so the top is lighter: a colour channel at 0 becomes
    // 0.7·0 + 0.3·1 = 0.3.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(1f)
            .clip(MaterialTheme.shapes.medium)
            .background(
                Brush.verticalGradient(
                    listOf(
                        selectedTint.copy(alpha = 0.7f).compositeOver(Color.White),
                        selectedTint
                    )
                )
            )
            .clickable(onClick = onClick)
    ) {
        // isLocked is only passed through to the content; this card itself still calls onClick on
        // every tap.
        FeatureCardContent(
            item = item,
            isLocked = isLocked
        )
    }
}

@Composable
fun SectionTitle(title: String) {
    // Collecting the shared state makes the title recompose whenever UiStateHolder emits a new
    // value.
    val uiState by UiStateHolder.state.collectAsState()
    Surface(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        SectionTitleContent(title, uiState)
    }
}

@Composable
fun FeatureSelectionScreen(
    onWebClick: () -> Unit,
    onSelectAndroidContactsClick: () -> Unit,
    onPick: (List<String>) -> Unit
) {
    // Activity result launchers for every import source; results are forwarded to onPick
    val launchers = ImportPicker.rememberLaunchers(onResult = onPick)
    // remember keeps one picker state across recompositions. Without it, each recomposition would
    // create a fresh state and a new uiState flow, dropping what the picker had shown.
    val pickerState = remember { ImportPicker.createState() }
    val pickerUiState by pickerState.uiState.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        FeatureGridContent(
            launchers,
            pickerUiState,
            onWebClick,
            onSelectAndroidContactsClick,
            pickerState
        )
    }
}
