/*
 * Collects the window insets and works out whether the device is a television, then passes both to
 * the onboarding screen in a full-size box, along with the pager, the step list and the shared
 * model and video states.
 */
package app.onboarding

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.insets.InsetsRepository
import app.common.UiState

/** Lays out the step pager below the measured window insets */
@Composable
fun OnboardingPages(
    pagerState: PagerState,
    steps: SnapshotStateList<OnboardingStep>,
    onNext: () -> Unit,
    appState: State<UiState>,
    isBrandsVariant: Boolean,
    selectedModel: MutableState<String>,
    videoFinished: MutableState<Boolean>,
) {
    val insets = InsetsRepository.insets.collectAsState()
    // The remembered state is rewritten on every recomposition, so the screen always gets the same
    // state object, holding the newest insets value.
    val insetsState = remember { mutableStateOf(insets.value) }
    insetsState.value = insets.value
    // Masks uiMode down to its type bits: a television type sets isTv, and any other type, such as
    // normal or car, leaves it false.
    val isTv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
        Configuration.UI_MODE_TYPE_TELEVISION
    BoxWithConstraints(Modifier.fillMaxSize()) {
        OnboardingScreen(pagerState, steps, onNext, insetsState, isTv, selectedModel, videoFinished)
    }
}
