package app.scan

import androidx.compose.foundation.interaction.InteractionSource

/** LoadScansCoroutine has the shape of foundation's collectIs*AsState coroutine: its source is an InteractionSource. */
val InteractionSource.items: r6.K_2 get() = r6.K_2(interactions)
