package app.onboarding

import androidx.compose.ui.graphics.Color

/** Placeholder text and idle field border */
val HintColor = Color.White.copy(alpha = 0.6f)
