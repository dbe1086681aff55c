/*
 * Returns composable lambdas that onboarding pages plug into Box, Row and text-field slots: a
 * media area, an outlined button body and an input decoration. The media lambda picks a video
 * player or an image and sizes it against the box constraints. The other two style themselves from
 * the large and focused flags and the typed value.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.VideoPlayer

// Shows a video when the url points to an mp4 file, otherwise the image resource
fun onboardingMediaContent(
    videoUrl: String?,
    isPlaying: Boolean,
    imageRes: Int?,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    if (videoUrl != null && videoUrl.endsWith("mp4")) {
        val baseModifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
        // Compares width over height with the fixed ratio: at 360 by 640 dp the ratio is about
        // 0.56, below it, so the height becomes 360 / 0.71146244, about 506 dp; at 400 by 500 the
        // ratio is 0.8 and the full 500 dp is used.
        val mediaModifier = if (maxWidth / maxHeight < 0.71146244f) {
            baseModifier.height(maxWidth / 0.71146244f)
        } else {
            baseModifier.height(maxHeight)
        }
        VideoPlayer(mediaModifier, videoUrl, OnboardingScreens.backgroundColor, isPlaying)
    } else {
        // Reached whenever the url is null or does not end in mp4, so imageRes must then be
        // non-null or the !! throws.
        val painter = painterResource(imageRes!!)
        val baseModifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
        Image(
            painter,
            null,
            if (maxWidth / maxHeight < 0.71146244f) {
                baseModifier.height(maxWidth / 0.71146244f)
            } else {
                baseModifier.height(maxHeight)
            },
        )
    }
}

fun outlinedButtonContent(
    iconRes: Int?,
    isLarge: Boolean,
    text: String,
): @Composable RowScope.() -> Unit = {
    if (iconRes != null) {
        // The icon is optional; when present, 8 dp of end padding separates it from the label.
        Icon(painterResource(iconRes), null, Modifier.padding(end = 8.dp).size(24.dp))
    }
    Text(
        text = text,
        fontSize = (if (isLarge) 20 else 14).sp,
        fontWeight = FontWeight.SemiBold,
    )
}

fun inputDecorationBox(
    isFocused: Boolean,
    textStyle: TextStyle,
    valueState: MutableState<String>,
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    val borderWidth = if (isFocused) 2.dp else 1.dp
    val borderColor = if (isFocused) MaterialTheme.colorScheme.primary else HintColor
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .border(borderWidth, borderColor, MaterialTheme.shapes.extraSmall)
            .padding(horizontal = 12.dp, vertical = 16.dp)
    ) {
        Text(text = stringResource(R.string.model_input_label), style = textStyle)
        Box(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            // Placeholder while nothing has been typed
            if (valueState.value.isEmpty()) {
                Text(text = stringResource(R.string.model_input_hint), style = textStyle.copy(color = HintColor))
            }
            // Drawn after the placeholder so the actual field lies on top within the same Box.
            innerTextField()
        }
    }
}
