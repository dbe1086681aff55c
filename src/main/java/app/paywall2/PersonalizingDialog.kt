/*
 * Draws one onboarding page that plays a timed personalization sequence and then reports it
 * finished. Two remembered states carry the page. progress runs from 0 to 1 while the page is
 * highlighted, and it fills the bar and picks the step message. done is set after
 * onPersonalizingDone is called; it swaps the spinner for a check mark, switches both texts to
 * their done versions and removes the progress block. The column's top padding is the status-bar
 * height from the collected insets, so the page starts below the status bar.
 */
package app.paywall2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.insets.InsetsRepository.insets as LocalNavigationBarSpacer
import kotlinx.coroutines.delay
import app.theme.AppColors.secondaryText as SubtitleColor

/**
 * compact selects the larger font sizes throughout: 32sp and 20sp instead of 24sp and 14sp.
 * highlighted both starts the sequence and decides whether the spinner shows.
 */
@Composable
internal fun PersonalizingDialog(compact: Boolean, highlighted: Boolean, onPersonalizingDone: () -> Unit) {
    val spacer = LocalNavigationBarSpacer.collectAsState()

    // Only the end of the effect below writes it, and only to true, so once done the page keeps
    // its finished look.
    val done = remember { mutableStateOf(false) }
    // Keeps its value across recompositions and highlight changes, so the bar never jumps back to
    // empty. After a full run it rests at 1.
    val progress = remember { Animatable(0f) }

    val focusManager = LocalFocusManager.current

    // The effect starts each time the page becomes highlighted and is cancelled when it stops
    // being highlighted. progress keeps its value, so a restart resumes from where it was.
    if (highlighted) {
        LaunchedEffect(Unit) {
            // force = true clears focus even when the focused node would otherwise refuse to give
            // it up.
            focusManager.clearFocus(force = true)

            // Once done, a later highlight skips the animation but still waits 2s and calls
            // onPersonalizingDone again.
            if (!done.value) progress.animateTo(
                1f,
                tween(3000, 0, FastOutSlowInEasing),
            )
            // From a fresh start, the callback fires about 5s after highlighting: 3s of progress
            // plus a 2s hold.
            delay(2000)
            // Called from the effect's coroutine, so it fires only if the page is still
            // highlighted when the full wait ends.
            onPersonalizingDone()
            // Set after the callback. If the effect is cancelled during the delay, neither happens
            // and done stays false.
            done.value = true
        }
    }

    // wrapContentWidth after the padding lets the column be narrower than the padded area and
    // centres it there. widthIn then caps it at 600dp on wide screens.
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 24.dp)
        .padding(top = spacer.value.height)
        .wrapContentWidth()
        .widthIn(max = 600.dp))
    {

        // Before highlighting and before done, the square is empty. The check mark fades in 100ms
        // after the spinner starts fading out.
        AnimatedContent(done.value, modifier = Modifier.aspectRatio(1f).fillMaxWidth(), transitionSpec = {
            fadeIn(animationSpec = tween(220, delayMillis = 100)) togetherWith
                    fadeOut(animationSpec = tween(220))
        }, contentAlignment = Alignment.Center, label = "animation") { targetState ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // targetState is the value this copy of the content was made for, not the live
                // done. During the fade the outgoing copy therefore keeps its spinner while the
                // check mark fades in.
                if (targetState) {
                    Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.fillMaxSize(0.5f))
                } else if (highlighted) {
                    CircularProgressIndicator(modifier = Modifier.fillMaxSize(0.5f))
                }
            }
        }

        // The progress block below is drawn over the bottom 98dp of this 210dp text area.
        Box(Modifier.fillMaxWidth().height(210.dp)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Both texts switch at once when done changes; only the square above fades between
                // states.
                Text(text = stringResource(if (done.value) R.string.personalizing_done_title else R.string.personalizing_title),
                    fontWeight = FontWeight.Bold,
                    fontSize = if (compact) 32.sp else 24.sp)

                Text(text = stringResource(if (done.value) R.string.personalizing_done_subtitle else R.string.personalizing_subtitle),
                    color = SubtitleColor,
                    fontWeight = FontWeight.Normal,
                    fontSize = if (compact) 20.sp else 14.sp,
                    modifier = Modifier.padding(top = 16.dp))
            }

            // Leaving this block out once done removes the bar and the last step message in the
            // same frame that the titles change.
            if (!done.value) {
                // The bottom arrangement inside the 98dp slot keeps the bar directly above the
                // message, 8dp apart, whatever the message height.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.align(Alignment.BottomCenter).height(98.dp).fillMaxWidth()
                ) {
                    // Reading progress.value here recomposes this block on every animation frame.
                    LinearProgressIndicator(
                        progress = progress.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp),
                    )
                    // each step spans an eighth of the progress; even steps are running, odd ones finished
                    val progressMessage = when ((progress.value / (1f / 8)).toInt()) {
                        // For example, progress 0.3 gives 0.3 * 8 = 2.4, truncated to 2, which
                        // shows the second message still running. From 0.75 on, including 1.0, the
                        // last message shows.
                        0 -> stringResource(R.string.personalizing_step_1) + "..."
                        // Odd indices mark a step as finished, with a check-mark prefix and no
                        // trailing ellipsis.
                        1 -> "✅ " + stringResource(R.string.personalizing_step_1)
                        2 -> stringResource(R.string.personalizing_step_2) + "..."
                        3 -> "✅ " + stringResource(R.string.personalizing_step_2)
                        4 -> stringResource(R.string.personalizing_step_3) + "..."
                        5 -> "✅ " + stringResource(R.string.personalizing_step_3)
                        else -> stringResource(R.string.personalizing_step_4) + "..."
                    }
                    Text(text = progressMessage,
                        fontSize = if (compact) 20.sp else 14.sp)
                }
            }
        }
    }
}
