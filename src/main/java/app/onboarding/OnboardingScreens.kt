/*
 * Fetches remote config once, builds the step list for its variant and notification permission,
 * and renders those steps in a pager. The snapshot step list is shared by the pager's page count,
 * the next-step callback and the page renderer, while PersonalizationContent clears the chosen
 * model as the user leaves certain steps.
 */
package app.onboarding

import app.fentaria.scan.OnboardingVariant
import app.fentaria.scan.RemoteConfig
import app.config.RemoteConfigRepository
import app.fentaria.scan.NotificationHelper2 as NotificationPermission
import core.AppServices
import app.common.UiStateHolder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object OnboardingScreens {
    val backgroundColor: Color = Color(0xFF252525)
    const val initialStep = 0

    /**
     * Main entry point for the onboarding flow.
     */
    @Composable
    fun OnboardingFlow(
        onDone: () -> Unit
    ) {
        var remoteConfigState by remember { mutableStateOf<FlowState>(FlowLoading) }

        // Keyed on Unit, so the fetch runs once per entry into composition and is cancelled if the
        // flow leaves it; until it returns, nothing is drawn.
        LaunchedEffect(Unit) {
            remoteConfigState = FlowReady(RemoteConfigRepository.fetch())
        }

        when (val state = remoteConfigState) {
            is FlowReady -> {
                val remoteConfig = state.config

                // Remembered with no keys, so the steps are fixed from the first config and
                // permission check; later changes do not rebuild them.
                val orderedSteps = remember {
                    val showNotifications =
                        !NotificationPermission.canPostNotifications() && remoteConfig.displayAllowNotifications
                    val steps = OnboardingStep.entries.toMutableList()

                    // Handle notification logic
                    if (!showNotifications) {
                        steps.remove(OnboardingStep.NOTIFICATIONS)
                    }
                    // Each variant keeps one pair of steps: V2 keeps SELECT_MODEL and
                    // PERSONALIZING, and every other variant keeps BRANDS and PAGE_2.
                    if (remoteConfig.onboarding == OnboardingVariant.V2) {
                        steps.remove(OnboardingStep.BRANDS)
                        steps.remove(OnboardingStep.PAGE_2)
                    } else {
                        steps.remove(OnboardingStep.SELECT_MODEL)
                        steps.remove(OnboardingStep.PERSONALIZING)
                    }
                    mutableStateListOf(*steps.toTypedArray())
                }

                // Page count reads orderedSteps.size, so the pager follows edits to the snapshot
                // list.
                val pagerState = rememberPagerState { orderedSteps.size }

                // Already subscribed users skip the subscription step
                if (orderedSteps[pagerState.currentPage] == OnboardingStep.SUBSCRIPTION &&
                    AppServices.premiumManager.isPremium.collectAsState().value
                ) {
                    // The premium flag is only collected while the current page is SUBSCRIPTION;
                    // once it reads true, onDone runs a single time for this composition.
                    LaunchedEffect(Unit) {
                        onDone()
                    }
                }

                val scope = rememberCoroutineScope()
                val onNext: () -> Unit = rememberOnNextClick(pagerState, orderedSteps, onDone, scope)

                // onNext is passed as PersonalizationContent's onDone, so there onDone means the
                // next-step callback.
                PersonalizationContent(remoteConfig, pagerState, orderedSteps, onNext)
            }

            else -> Unit
        }

    }

    @Composable
    private fun PersonalizationContent(
        config: RemoteConfig,
        pagerState: PagerState,
        stepsList: SnapshotStateList<OnboardingStep>,
        onDone: () -> Unit
    ) {
        val appState = UiStateHolder.state.collectAsState()
        // Held here so the selection and video flag outlive page changes and are shared across
        // pages via OnboardingPages.
        val selectedModel = remember { mutableStateOf("") }
        val videoFinished = remember { mutableStateOf(false) }
        val isBrandsVariant = config.onboarding == OnboardingVariant.BRANDS

        // Each step gets its own DisposableEffect; when the current page moves off that step, the
        // branch leaves composition and onDispose clears selectedModel.
        when (stepsList[pagerState.currentPage]) {
            OnboardingStep.SELECT_MODEL -> {
                DisposableEffect(Unit) {
                    onDispose { selectedModel.value = "" }
                }
            }

            OnboardingStep.BRANDS -> {
                DisposableEffect(Unit) {
                    onDispose {
                        // Leaving BRANDS clears the selection only in the BRANDS variant;
                        // otherwise it is kept.
                        if (isBrandsVariant) {
                            selectedModel.value = ""
                        }
                    }
                }
            }

            else -> Unit
        }

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = backgroundColor,
            contentColor = Color.White,
        ) {
            OnboardingPages(
                pagerState,
                stepsList,
                onDone,
                appState,
                isBrandsVariant,
                selectedModel,
                videoFinished
            )
        }
    }

}
