/*
 * Draws a painter cropped to fill its bounds while keeping its aspect ratio; callers must pass
 * contentDescription, null for decorative images.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun AppImage(painter: Painter, modifier: Modifier = Modifier, contentDescription: String?) {
    Image(painter, contentDescription, modifier, contentScale = ContentScale.Crop)
}
