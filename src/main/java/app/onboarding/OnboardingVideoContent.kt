/*
 * Sizes the onboarding video to the available box from its aspect ratio and plays it centered on
 * the onboarding background color.
 */
package app.onboarding

import app.components.VideoPlayer

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun OnboardingVideoContent(autoPlay: Boolean) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Width-to-height ratio of the video
        val videoRatio = 0.71146244f
        val boxRatio = maxWidth / maxHeight
        // Example: a 400×800 dp box has ratio 0.5, below 0.711, so the height becomes 400/0.711 ≈
        // 562 dp at full width; a box at least as wide as the video ratio gets the full height
        // instead.
        val isVideoWider = boxRatio < videoRatio
        // 1. Create the base modifier
        var videoModifier = Modifier
            .align(Alignment.Center)
            .fillMaxWidth(1f)

        // 2. Apply size logic based on aspect ratios
        videoModifier = if (isVideoWider) {
            videoModifier.height(maxWidth / videoRatio)
        } else {
            videoModifier.height(maxHeight)
        }

        VideoPlayer(
            modifier = videoModifier,
            videoPath = "file:///android_asset/onboarding_personalizing.mp4",
            backgroundColor = OnboardingScreens.backgroundColor,
            autoPlay = autoPlay,
        )
    }
}
