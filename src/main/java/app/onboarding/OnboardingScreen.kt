/*
 * Lays out the onboarding as a horizontal pager whose pages come from the mutable step list and
 * are drawn by StepScreen, with a shared next button over the bottom edge. Swiping is off, so
 * pages change only through onNext or other callbacks passed down. The pupil text and
 * fully-enabled state decide whether the button is shown or enabled on the model and personalizing
 * steps.
 */
package app.onboarding

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import app.main.DisplayConfig
import app.main2.InsetsDefaults
import app.main2.InsetsValues

@Composable
fun BoxWithConstraintsScope.OnboardingScreen(
    pagerState: PagerState,
    onboardingSteps: MutableList<OnboardingStep>,
    onNext: () -> Unit,
    insetsState: MutableState<InsetsValues>,
    isTv: Boolean,
    pupilState: MutableState<String>,
    fullyEnabledState: MutableState<Boolean>,
) {
    // The smaller side counts, so a 400 by 900 dp box gives 400 dp and is not large, while 700 by
    // 1000 gives 700 and is.
    val height = min(maxHeight, maxWidth)
    val isLargeScreen = height > 680.dp
    val contentPadding = InsetsDefaults.paddingValues(insetsState.value, top = true, horizontal = true)
    // Keys pages by their step, so removing a step from the list keeps page identity tied to the
    // step rather than the index; the key lambda is rebuilt only when a different list instance is
    // passed.
    val pageKey = remember(onboardingSteps) { { index: Int -> onboardingSteps[index] } }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        beyondViewportPageCount = 1,
        userScrollEnabled = false,
        key = pageKey,
    ) { page ->
        StepScreen(page, pagerState, onboardingSteps, isLargeScreen, isTv, onNext, pupilState, fullyEnabledState)
    }

    val currentStep = onboardingSteps[pagerState.currentPage]
    // The shared next button is shown only before the subscription step
    if (currentStep < OnboardingStep.SUBSCRIPTION &&
        (currentStep != OnboardingStep.PERSONALIZING || fullyEnabledState.value)
    ) {
        val disabled = currentStep == OnboardingStep.SELECT_MODEL && pupilState.value.isEmpty()
        Button(
            onClick = onNext,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    InsetsDefaults.paddingValues(
                        insetsState.value,
                        bottom = true,
                        navigationBar = !DisplayConfig.isEdgeToEdge(),
                    )
                )
                .padding(24.dp)
                .size(600.dp, 50.dp),
            enabled = !disabled,
            content = NextButtonContent,
        )
    }
}
