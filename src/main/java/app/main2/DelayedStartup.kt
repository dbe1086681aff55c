package app.main2

import app.launcher.SubscriptionViewModel

object DelayedStartup {

    suspend fun run() {
        // Waits 150 before checking; active is cleared here, or when the onboarding ends, and never set.
        o6.y_2.j(150L)
        if (!SubscriptionViewModel.offerSelection().getShowOnboarding()) {
            StartupState.active = false
        }
    }
}
