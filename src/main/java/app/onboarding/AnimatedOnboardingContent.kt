/*
 * Crossfades between a full-screen static onboarding image and the onboarding video, keyed on
 * autoPlay, so each flip of that flag animates the swap instead of cutting.
 */
package app.onboarding

import app.components.AppImage

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun AnimatedOnboardingContent(autoPlay: Boolean) {
    AnimatedContent(
        targetState = autoPlay,
        modifier = Modifier.fillMaxSize(),
    ) {
        // A true value shows the video, and false shows the image.
        if (!it) {
            // A null contentDescription marks the image as decorative for accessibility services.
            AppImage(
                painter = painterResource(R.drawable.bg_onboarding_5),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
            )
        } else {
            OnboardingVideoContent(autoPlay = autoPlay)
        }
    }
}
