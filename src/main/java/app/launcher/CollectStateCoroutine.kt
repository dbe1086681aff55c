/*
 * A suspending function object that passes each URI list collected from the dispatcher's channel
 * to the view model's handleUris.
 */
package app.launcher

import app.main.UriPrintDispatcher
import kotlinx.coroutines.CoroutineScope

class CollectStateCoroutine(
    private val viewModel: SubscriptionViewModel,
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UriPrintDispatcher.uriChannel.collect { uris: List<String> ->
            viewModel.handleUris(uris)
        }
    }
}
