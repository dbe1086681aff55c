/*
 * Returns RowScope content for a button-like row, and kind picks how the label is drawn. Kind 0
 * gives a plain centred Text. Every other value, negative ones included, gives StyledText using
 * body2 restyled to 12 sp, centred and stretched across the row's full width.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.paywall2.PaywallText as StyledText
import indication.ColorTokens

fun ButtonContent(
    text: String,
    kind: Int
): @Composable RowScope.() -> Unit = {
    when (kind) {
        0 -> Text(
            text = text,
            textAlign = TextAlign.Center
        )

        else -> StyledText(
            text,
            MaterialTheme.typography.body2.copy(
                color = Color(ColorTokens.unsetColor.toULong()),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
