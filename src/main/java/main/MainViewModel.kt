/*
 * Compose state for the main screen. Onboarding visibility is read from
 * AppCompose.canShowOnboarding once, when the model is built, and the only code that turns it off
 * is onOnboardingShown.
 */
package main

import androidx.compose.runtime.mutableStateOf
import app.fentaria.scan.Prefs
import app.launcher.Tab
import app.main2.AppCompose
import app.main2.StartupState

/** State of the main screen: onboarding, the selected tab and the open settings sheet. */
class MainViewModel {
    private val onboardingVisible = mutableStateOf(AppCompose.canShowOnboarding)

    /**
     * Starts on the tools tab; it is typed Any? so that any tab value can be stored.
     */
    val tab = mutableStateOf<Any?>(Tab.TOOLS)

    /** The SettingsRoute whose sheet is open, or null. */
    val sheet = mutableStateOf<Any?>(null)

    fun isOnboardingVisible(): Boolean = onboardingVisible.value

    fun onOnboardingShown() {
        // The flag is saved in Prefs before the in-memory state hides the onboarding.
        Prefs.writeFlag("onboardingShown", true)
        onboardingVisible.value = false
        // The onboarding is over: the root's offers sheet, held back while it ran, may show, so a print gate can close.
        StartupState.active = false
    }
}
