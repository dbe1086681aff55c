/*
 * Thin wrapper over the Material 3 Button that exposes only the click handler, modifier, enabled
 * flag, colours, border and content.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * onClick, modifier and enabled are passed by position and match Button's leading parameters;
 * shape, elevation, content padding and interaction source keep Button's defaults.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick, modifier, enabled, colors = colors, border = border, content = content)
