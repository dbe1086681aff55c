/*
 * Loads the onboarding config within eight seconds, falling back to the current settings when that
 * fails. It then stores the config in the given state, logs which variant was shown, and finally
 * releases the splash screen. Any failure, including the timeout, is logged as a start error
 * before the fallback.
 */
package app.onboarding

import app.fentaria.scan.Analytics2
import app.fentaria.scan.OnboardingVariant as OnboardingType
import app.fentaria.scan.RemoteSettings.getSettings as currentOnboardingConfig
import app.fentaria.scan.RemoteSettings.defaultSettings as defaultOnboardingConfig
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import app.main2.keepSplashScreen

suspend fun startupCoroutine(stateHolder: MutableState<OnboardingData?>) {
    val onboardingResult = kotlin.runCatching {
        withTimeout(8000L) {
            delayedStartCoroutine()
        }
    }
    val exception = onboardingResult.exceptionOrNull()
    exception?.let {
        Analytics2.logEvent(
            "Start Error",
            mapOf("error" to exception.toString())
        )
    }
    // Falls back to the locally available config when loading failed or timed out
    val builtinOnboardingResult = if (onboardingResult.isFailure) {
        delay(100)
        Result.success(currentOnboardingConfig())
    } else {
        onboardingResult
    }

    val builtinOnboarding = builtinOnboardingResult.getOrDefault(currentOnboardingConfig())

    stateHolder.value = OnboardingData(builtinOnboarding)

    val isOnboardingV2 = builtinOnboarding.onboarding == OnboardingType.V2
    val currLang = builtinOnboarding.onboarding.name
    Analytics2.apply{
        // The default flag uses reference equality, so it is true only when the settings object is
        // the very defaultSettings instance.
        logEvent(
            "Onboarding Shown",
            mapOf(
                "onboardingV2" to isOnboardingV2.toString(),
                "onboarding" to currLang,
                "default" to (builtinOnboarding === defaultOnboardingConfig).toString()
            )
        )
    }
    // A half-second pause after the state is set, before the splash screen flag is cleared.
    delay(500)
    keepSplashScreen = false
}
