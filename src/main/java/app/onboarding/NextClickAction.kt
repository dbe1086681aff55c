/*
 * Builds the next-button handler for the onboarding pager. Each click clears focus, logs the
 * target page, and then either calls lastStep when the pager is on its last page or scrolls one
 * page forward in the given scope. When the target is the subscription step it logs analytics
 * first. When moving to page 2 it may show a rate dialog and removes steps from the shared mutable
 * list, so later page indexes shift.
 */
package app.onboarding

import app.fentaria.scan.Analytics2
import app.fentaria.scan.LogLevel
import app.fentaria.scan.RemoteSettings.getSettings as currentOnboardingConfig
import android.app.AlertDialog
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import app.logging.logMessage
import app.launcher.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import core.AppServices
import app.main.AppState

@Composable
fun rememberOnNextClick(
    pagerState: PagerState,
    onboardingSteps: MutableList<OnboardingStep>,
    lastStep: () -> Unit,
    coroutineScope: CoroutineScope,
): () -> Unit {
    val focusManager = LocalFocusManager.current

    return {
        focusManager.clearFocus()
        // Target page index: on page 0 of a three-step list this is 1, and on page 2 it is 3,
        // equal to the size, so lastStep runs instead of scrolling.
        val currentPage = pagerState.currentPage + 1
        logMessage(LogLevel.INFO, "onNextClick: $currentPage")
        val indexOfSubs = OnboardingStep.SUBSCRIPTION
        if (currentPage == onboardingSteps.size) {
            lastStep()
        } else {
            // indexOf returns -1 when the subscription step is absent, so this branch then never
            // matches.
            if(currentPage == onboardingSteps.indexOf(indexOfSubs))
            {
                Analytics2.logEvent(
                    "Subscription Screen Shown",
                    mapOf("source" to "onboarding", "bonus" to "false")
                )
                Analytics2.logScreen("subs_screen_saw_times")
            }else if(currentPage == 2){
                if(currentOnboardingConfig().onboardingRateApp ){
                    val negativeAction = AlertAction(1)
                    val positiveAction = AlertAction(2)
                    AlertDialog.Builder(
                        AppState.getMainActivity(),
                        android.R.style.Theme_DeviceDefault_Dialog_Alert
                    )
                        .setTitle(AppState.getApp().getString(R.string.onboarding_alert_title))
                        .setNegativeButton(
                            AppState.getApp().getString(R.string.onboarding_alert_negative)
                        ) { _, _ -> negativeAction() }
                        .setPositiveButton(
                            AppState.getApp().getString(R.string.onboarding_alert_positive)
                        ) { _, _ -> positiveAction() }
                        .setCancelable(false)
                        .show()
                }
                // Removing steps shrinks the list, so the size check above triggers lastStep
                // sooner on later clicks.
                if (AppServices.premiumManager.isPremium.value) {
                    onboardingSteps.remove(indexOfSubs)
                    onboardingSteps.remove(OnboardingStep.NOTIFICATIONS)
                }
                if(SubscriptionViewModel.offerSelection().getProducts() == null){
                    onboardingSteps.remove(indexOfSubs)
                }
            }
            coroutineScope.launch {
                pagerState.animateScrollToPage(currentPage)
            }
        }
    }
}
