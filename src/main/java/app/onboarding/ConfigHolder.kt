package app.onboarding

import app.fentaria.scan.RemoteConfig

/** Loaded state carrying the configuration */
data class Data(val config: RemoteConfig) : ConfigProvider
