package app.onboarding

import app.fentaria.scan.RemoteConfig
import app.fentaria.scan.RemoteSettings
import kotlinx.coroutines.flow.Flow

/** The mapped remote config; null until the first one arrives */
@Suppress("UNCHECKED_CAST")
val onboardingConfigFlow: Flow<RemoteConfig?>
    get() = RemoteSettings.settingsFlow as Flow<RemoteConfig?>
