/*
 * Startup state shared across the app: whether onboarding must still show, read from Prefs on each
 * access; a volatile splash flag; and the startup gate, kept in Compose state.
 */
package app.main2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.fentaria.scan.Prefs

object AppCompose {
    /** Onboarding has not been completed yet, so it shows on this start. */
    val canShowOnboarding: Boolean get() = !Prefs.readFlag("onboardingShown")
}

/** Keeps the splash screen up while the onboarding config loads. */
@Volatile
var keepSplashScreen = true

/** While active (the start, and an onboarding until it ends), the root keeps the offers sheet and its progress hidden. */
object StartupState {
    /**
     * Typed Any? but always read back through active as a Boolean, so only Booleans may be written
     * to it.
     */
    val state: MutableState<Any?> = mutableStateOf<Any?>(true)
    var active: Boolean
        get() = state.value as Boolean
        set(value) { state.value = value }
}
