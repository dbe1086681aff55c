package app.main2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Increments the counter every 100 ms for as long as the scope stays active.
suspend fun CoroutineScope.CounterTicker(counter: MutableState<Int>) {
    while (isActive) {
        // The delay comes first, so the first increment happens 100 ms after the ticker starts.
        delay(100L)
        counter.value = counter.value + 1
    }
}
