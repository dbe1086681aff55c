/*
 * Coroutine block that, when invoked, takes the shared SubscriptionViewModel from its lazy holder,
 * creating it on first use, and runs DelayedFileCleanup with it and the URIs.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import main.MainViewModel

/** Hands picked files and images to the print gate: the paywall when needed, then printing. */
class ImportFilesTask(
    private val viewModel: MainViewModel,
    private val uris: List<String>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedFileCleanup(SubscriptionViewModel.lazyHelper.value, uris).run()
    }
}
