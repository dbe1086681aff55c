package app.paywall2

import androidx.compose.ui.unit.Dp
import app.insets.ScreenInsets

// The onboarding pages start below the status bar.
internal val ScreenInsets.height: Dp get() = statusBarHeight
