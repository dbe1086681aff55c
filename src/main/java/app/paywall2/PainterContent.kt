/*
 * Draws a Painter in a layout node that has no children, and wraps an ImageBitmap in a remembered
 * BitmapPainter so a bitmap takes the same path. The paint modifier does the drawing and applies
 * alignment, scaling, alpha and the color filter.
 */
package app.paywall2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Composable
fun DrawPainter(painter: Painter, modifier: Modifier, alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null) {
    // Clipping comes before painting in the chain, so content scaled past the node's bounds, as
    // ContentScale.Crop can do, is cut off at the edges.
    Layout(
        modifier = modifier.clipToBounds().paint(
            painter,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        ),
        // nothing to place; the size comes from the constraints and the painter modifier
        measurePolicy = { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} },
    )
}

@Composable
internal fun BitmapImage(bitmap: ImageBitmap, modifier: Modifier) = DrawPainter(
    painter = remember(bitmap) { BitmapPainter(bitmap, IntOffset.Zero, IntSize(bitmap.width, bitmap.height), FilterQuality.Low) },
    alignment = Alignment.Center,
    contentScale = ContentScale.Fit,
    modifier = modifier,
    alpha = DefaultAlpha,
    colorFilter = null,
)
