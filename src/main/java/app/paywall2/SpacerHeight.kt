package app.paywall2

import androidx.compose.ui.unit.Dp
import app.main2.InsetsValues

// The onboarding pages start below the status bar.
internal val InsetsValues.height: Dp get() = statusBarHeight
