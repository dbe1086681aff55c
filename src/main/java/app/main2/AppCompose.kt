package app.main2

import app.fentaria.scan.Prefs

object AppCompose {
    /** Onboarding has not been completed yet, so it shows on this start. */
    val canShowOnboarding: Boolean get() = !Prefs.readFlag("onboardingShown")
}

/** Keeps the splash screen up while the onboarding config loads. */
@Volatile
var keepSplashScreen = true

object StartupState {
    @Volatile
    var active = true
}
