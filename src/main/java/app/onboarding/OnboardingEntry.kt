/*
 * Holds back the onboarding steps until the data state given to the startup coroutine is non-null,
 * then shows the step flow with the caller's completion callback.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.common.show

/** Entry from the root content: waits for the startup config, then runs the onboarding flow */
object OnboardingScreen {
    fun Content(onDone: () -> Unit, composer: Q.o_2, changed: Int) = composer.show(changed) { Flow(onDone) }

    @Composable
    private fun Flow(onDone: () -> Unit) {
        val data = remember { mutableStateOf<OnboardingData?>(null) }
        // The effect is keyed on Unit, so the startup coroutine runs once each time this entry
        // enters composition.
        LaunchedEffect(Unit) { startupCoroutine(data) }
        if (data.value != null) OnboardingScreens.OnboardingFlow(onDone)
    }
}
