/*
 * Shrinks text until it fits. A remembered scale factor is lowered after each layout that
 * overflows, which leads to a new layout at the smaller size.
 */
package ui

import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.common.show

/** Text that shrinks its font until it fits its lines. */
object ScaledText {
    /** Bit 4 of mask leaves maxLines at 1. */
    fun draw(text: String, style: K0.O, maxLines: Int, modifier: Modifier, composer: Q.o_2, changed: Int, mask: Int) {
        // mask 4 with maxLines 3 gives 1 line, and a maxLines of 0 or below also gives 1.
        val lines = if (mask and 4 != 0 || maxLines < 1) 1 else maxLines
        composer.show {
            // Keyed on text, so new text starts again at full size.
            var scale by remember(text) { mutableFloatStateOf(1f) }
            // Each overflow multiplies the scale by 0.9: 1, 0.9, 0.81 and on to about 0.531, then
            // once more to about 0.478. The 0.5 check then stops it, and any overflow left over is
            // ellipsized.
            Text(
                text, modifier,
                style = style.style.copy(fontSize = style.style.fontSize * scale),
                maxLines = lines,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { if (it.hasVisualOverflow && scale > 0.5f) scale *= 0.9f }
            )
        }
    }
}
