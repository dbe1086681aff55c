/*
 * Renders a warning image with an optional retry button, choosing the layout from the error flag.
 */
package app.launcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Calling an instance through invoke draws the content, so the same object can be stored and later
 * used like a composable function.
 */
class ScreenContent(
    private val error: Boolean,
    private val retry: Boolean,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // When error is true, the image spans the full width and scales to it, with the button
        // stacked below. Otherwise a fixed 140 dp image sits beside the button, centred
        // vertically.
        if (error) {
            Column(
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_warning),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(1f),
                    contentScale = ContentScale.FillWidth
                )
                // In both layouts, the retry button appears only when retry is false.
                if (!retry) RetryButton(onRetry)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_warning),
                    contentDescription = null,
                    modifier = Modifier.size(140.dp),
                    contentScale = ContentScale.Fit
                )
                if (!retry) RetryButton(onRetry)
            }
        }
    }
}
