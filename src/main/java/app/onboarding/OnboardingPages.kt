package app.onboarding

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import app.insets.InsetsRepository
import app.insets.ScreenInsets
import app.common.UiState

/** Measures the window insets into the insets repository and lays out the step pager */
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
    val density = LocalDensity.current
    val direction = LocalLayoutDirection.current
    val status = WindowInsets.statusBars
    val navigation = WindowInsets.navigationBars
    val measured = with(density) {
        ScreenInsets(
            statusBarHeight = status.getTop(density).toDp(),
            navigationBarHeight = navigation.getBottom(density).toDp().value.toInt(),
            imeHeight = WindowInsets.ime.getBottom(density).toDp().value.toInt(),
            left = navigation.getLeft(density, direction).toDp(),
            right = navigation.getRight(density, direction).toDp(),
        )
    }
    SideEffect { InsetsRepository.insets.value = measured }
    val insets = InsetsRepository.insets.collectAsState()
    val insetsState = remember { mutableStateOf(insets.value) }
    insetsState.value = insets.value
    val isTv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
        Configuration.UI_MODE_TYPE_TELEVISION
    BoxWithConstraints(Modifier.fillMaxSize()) {
        OnboardingScreen(pagerState, steps, onNext, insetsState, isTv, selectedModel, videoFinished)
    }
}
