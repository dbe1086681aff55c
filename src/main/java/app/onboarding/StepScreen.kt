/*
 * Draws one onboarding page by its step: the two media pages, the model picker, the personalizing
 * video and dialog, the notifications page and the offers sheet. highlighted is true only for the
 * pager's current page. It is passed on as each page's autoplay or enabled flag, and it gates the
 * notification and subscription effects. Choices flow out through pupilState and
 * fullyEnabledState, and the notification and subscription steps move on through onNext.
 */
package app.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.billing.Offer
import app.fentaria.scan.Analytics2
import app.fentaria.scan.NotificationHelper2
import core.AppServices
import app.launcher.SubscriptionViewModel
import app.paywall2.OffersSheet
import app.paywall2.PersonalizingDialog

/** One onboarding page; page effects run only while it is the current page */
@Composable
fun StepScreen(
    page: Int,
    pagerState: PagerState,
    onboardingSteps: MutableList<OnboardingStep>,
    isLarge: Boolean,
    isTv: Boolean,
    onNext: () -> Unit,
    pupilState: MutableState<String>,
    fullyEnabledState: MutableState<Boolean>,
) {
    // page indexes both the pager and onboardingSteps, so it must fall within the step list; with
    // page 2 and currentPage 2, the page is highlighted.
    val highlighted = page == pagerState.currentPage
    when (onboardingSteps[page]) {
        OnboardingStep.BRANDS -> BoxWithConstraints(Modifier.fillMaxSize()) {
            onboardingMediaContent(null, highlighted, R.drawable.bg_onboarding_5)(this)
        }

        OnboardingStep.PAGE_2 -> BoxWithConstraints(Modifier.fillMaxSize()) {
            onboardingMediaContent(null, highlighted, R.drawable.device)(this)
        }

        // The picked model is written back into pupilState, so the caller's state keeps the choice
        // across recompositions.
        OnboardingStep.SELECT_MODEL -> ModelSelectionSheet(
            isLarge = isLarge,
            selectedModel = pupilState.value,
            onModelSelected = { pupilState.value = it },
            onDone = onNext,
            enabled = highlighted,
        )

        OnboardingStep.PERSONALIZING -> Box(Modifier.fillMaxSize()) {
            OnboardingVideoContent(autoPlay = highlighted)
            // The dialog's callback sets fullyEnabledState to true, and the shown code never sets
            // it back.
            PersonalizingDialog(!isLarge, highlighted) { fullyEnabledState.value = true }
        }

        OnboardingStep.NOTIFICATIONS -> BoxWithConstraints(Modifier.fillMaxSize()) {
            onboardingMediaContent(null, highlighted, R.drawable.ic_notification)(this)
            if (highlighted) {
                // The effect sits inside the highlighted branch, so it starts when the page
                // becomes current and is cancelled when the user pages away; onNext runs from the
                // permission coroutine's callback.
                LaunchedEffect(Unit) {
                    notificationPermissionCoroutine(NotificationHelper2) { onNext() }
                }
            }
        }

        OnboardingStep.SUBSCRIPTION -> if (highlighted && !AppServices.premiumManager.isPremium.value) {
            // The root keeps its offers sheet hidden through the onboarding, so the step draws the same sheet; closing it
            // goes on, and a store with no offers skips the step. A subscriber's skip is the flow's own.
            val viewModel = SubscriptionViewModel.offerSelection()
            val offers = viewModel.getProducts()
            if (offers.isNullOrEmpty()) {
                // Moving on from an effect calls onNext once, after composition, instead of
                // calling it during composition.
                LaunchedEffect(Unit) { onNext() }
            } else {
                OffersSheet.Content(offers, viewModel.bonusCount.value, { offer ->
                    Analytics2.screenName = "onboarding" // the buy tap's source, which the root's paywall sets when it shows
                    viewModel.purchaseOffer(offer as Offer)
                }, onNext, Q.o_2(currentComposer), 0)
            }
        }
    }
}
