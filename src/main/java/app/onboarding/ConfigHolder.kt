package app.onboarding

import app.fentaria.scan.RemoteConfig

/** Loaded state carrying the configuration */
data class FlowReady(val config: RemoteConfig) : FlowState
