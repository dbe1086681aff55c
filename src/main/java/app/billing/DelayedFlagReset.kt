package app.billing

import app.main.LoadingState
import kotlinx.coroutines.delay

// Reset the loading flag after a second
suspend fun delayedFlagReset() {
    // If the coroutine is cancelled during this one-second wait, the flag stays raised.
    delay(1000)
    LoadingState.isLoading.value = false
}
