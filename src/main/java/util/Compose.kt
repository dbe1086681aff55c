package util

import androidx.compose.runtime.Composable

// Runs a composable block in the composition the caller's composer wrapper is in.
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: runtime.Composer, block: @Composable () -> Unit) {
    (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.composer, 1)
}
