package app.onboarding

import androidx.compose.runtime.Composable

/** Entry from the decompiled root content: runs the onboarding flow on the wrapped composer */
object OnboardingScreen {
    @Suppress("UNCHECKED_CAST")
    fun Content(onDone: () -> Unit, composer: Q.o_2, changed: Int) {
        val content: @Composable () -> Unit = { OnboardingScreens.OnboardingFlow(onDone) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.composer, changed)
    }
}
