/*
 * When remote settings enable pushes, this waits for the view model to stop processing. If the
 * scheduler is enabled, it then schedules a bonus notification a few minutes ahead. The scheduling
 * runs in GlobalScope, so cancelling the caller's scope does not stop it.
 */
package app.launcher

import androidx.compose.runtime.snapshotFlow
import app.fentaria.scan.RemoteSettings
import app.main.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ScheduleRefreshCoroutine(
    private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(DelicateCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        if (!RemoteSettings.getSettings().pushesEnabled) return

        // snapshotFlow observes the Compose state, and first returns at once if processing is
        // already false.
        snapshotFlow { viewModel.isProcessing.value }.filter { !it }.first()

        if (viewModel.scheduler.isEnabled()) {
            val now = System.currentTimeMillis()
            // For example, off iOS with now at 1,000,000 ms, the target is 1,300,000 ms.
            val delay = if (AppUtils.isIos()) 1.toDuration(DurationUnit.MINUTES) else 5.toDuration(DurationUnit.MINUTES)
            val targetTime = delay.inWholeMilliseconds + now

            GlobalScope.launch {
                viewModel.scheduler.scheduleBonusNotification(targetTime)
            }
        }
    }
}
