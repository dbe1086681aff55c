/*
 * Shows a bitmap scaled to fit inside the modifier's bounds, keeping its aspect ratio, with no
 * content description.
 */
package app.paywall2

import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.common.show

object ImagePreview {
    fun Content(image: ImageBitmap, modifier: Modifier, composer: Q.o_2, changed: Int) {
        composer.show { Image(image, contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit) }
    }
}
