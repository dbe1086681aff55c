/*
 * Refreshes premium state, then suspends until the onboarding config flow emits a non-null value,
 * returning it.
 */
package app.onboarding

import app.fentaria.scan.RemoteConfig as OnboardingConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import core.AppServices

suspend fun delayedStartCoroutine(): OnboardingConfig {
    AppServices.premiumManager.refresh()
    return onboardingConfigFlow.filterNotNull().first()
}
