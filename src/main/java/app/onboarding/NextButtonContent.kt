package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Label of the shared Next button */
val NextButtonContent: @Composable RowScope.() -> Unit = { AppButtonContent.sDefault(this) }
