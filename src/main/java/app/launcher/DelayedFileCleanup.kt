/*
 * Waits 150 ms and then starts a FileCleanupFlow in GlobalScope on the main dispatcher, so run
 * returns without waiting for printing.
 */
package app.launcher

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedFileCleanup(
    private val owner: SubscriptionViewModel,
    private val files: List<String>
) {
    suspend fun run() {
        delay(150)

        GlobalScope.launch(Dispatchers.Main.immediate) {
            FileCleanupFlow(owner, files).run()
        }
    }
}
