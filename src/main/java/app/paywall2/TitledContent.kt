/*
 * Lays out one onboarding page. At the top is a square area at most 600dp wide that shows either a
 * caption on a tinted background or a faded, blurred icon; below it is a block with the title and
 * description. The caption is the target of AnimatedContent, so changing it between null and text,
 * or between two texts, cross-fades the square. A change of iconRes alone does not animate.
 * highlighted only changes the icon's alpha, 0.3 instead of 0.1. compact picks 32sp and 20sp over
 * 24sp and 14sp.
 */
package app.paywall2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.insets.InsetsRepository.insets as LocalNavigationBarSpacer
import app.theme.AppColors.secondaryText as SubtitleColor

/**
 * A caption takes priority over iconRes: the icon is drawn only while caption is null, and the
 * text block below is always shown.
 */
@Composable
internal fun TitledContent(compact: Boolean, title: String, description: String, caption: String? = null, iconRes: Int? = null, highlighted: Boolean) {
    // Collected as state so the top padding follows the spacer height whenever it changes.
    val spacer = LocalNavigationBarSpacer.collectAsState()
    // Centring the children horizontally puts the square and the text block in the middle on
    // screens wider than 600dp. The top padding keeps the page below the status bar.
    Column(modifier = Modifier
        .padding(top = spacer.value.height)
        .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally)
    {
        // A square at most 600dp wide. The caption or the icon fills it.
        BoxWithConstraints(Modifier.widthIn(max = 600.dp).aspectRatio(1f)) {
            // The fade-in waits 200ms, which is the length of the fade-out, so the old content is
            // gone before the new one appears. A switch takes 400ms in all.
            AnimatedContent(caption, label = "transition",
                transitionSpec = {
                    fadeIn(animationSpec = tween(200, 200)) togetherWith
                            fadeOut(animationSpec = tween(200))
                },
            ) {
                // it is the caption this copy was created for, so an outgoing copy keeps its old
                // caption while fading. iconRes and highlighted are read live. With
                // ContentScale.Crop, the icon fills the whole square and its overflowing side is
                // cut off. SrcAtop makes the tint colour only the pixels the image itself covers.
                when (it) {
                    // With neither a caption nor an icon, the square stays empty but keeps its
                    // size.
                    null -> if (iconRes != null) {
                        // The blur renderEffect only takes effect on Android 12 (API 31) and
                        // above. Older versions draw the image tinted and faded but unblurred.
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            alpha = if (highlighted) 0.3f else 0.1f,
                            colorFilter = ColorFilter.tint(
                                MaterialTheme.colorScheme.onSurface.copy(0.3f),
                                BlendMode.SrcAtop
                            ),
                            modifier = Modifier.fillMaxSize().graphicsLayer { renderEffect = BlurEffect(16f, 16f)},
                        )
                    }

                    else -> Text(
                        text = it,
                        style = MaterialTheme.typography.headlineMedium,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        modifier = Modifier
                            .padding(horizontal = 60.dp, vertical = 16.dp)
                            .background(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.shapes.extraSmall)
                    )
                }
            }
        }
        // A fixed 210dp height, the same as in PersonalizingDialog, so the text block takes the
        // same space whatever the text length.
        Column(Modifier.padding(horizontal = 24.dp).widthIn(max = 600.dp).height(210.dp)) {
            // The title and description change at once; only the square above fades.
            Text(text = title,
                fontWeight = FontWeight.Bold,
                fontSize = if (compact) 32.sp else 24.sp)

            // The description sits 16dp below the title in the shared secondary colour, and both
            // texts follow the same compact sizes as PersonalizingDialog.
            Text(text = description,
                color = SubtitleColor,
                fontWeight = FontWeight.Normal,
                fontSize = if (compact) 20.sp else 14.sp,
                modifier = Modifier.padding(top = 16.dp))
        }
    }
}
