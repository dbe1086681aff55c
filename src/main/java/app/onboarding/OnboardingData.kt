package app.onboarding

import app.fentaria.scan.RemoteConfig

/** The config the onboarding starts with */
data class OnboardingData(val config: RemoteConfig)
