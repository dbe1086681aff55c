/*
 * Decides whether a list of file URIs is printed at once or only after the paywall. When the
 * billing client's loadingState is set or an error message is recorded, the files are logged and
 * printed straight away. Otherwise the paywall is requested and the flow suspends until it has
 * been shown and closed again. It then either prints, or asks for confirmation first when
 * loadingState is clear and printOnlyPay is set.
 */
package app.launcher

import android.net.Uri
import androidx.compose.runtime.snapshotFlow
import app.R
import app.fentaria.scan.Analytics2
import app.fentaria.scan.RemoteSettings
import app.main.AppState
import app.main.AppUtils
import app.main.UriPrintDispatcher
import kotlinx.coroutines.flow.first

internal class FileCleanupFlow(
    private val owner: SubscriptionViewModel,
    private val files: List<String>
) {
    suspend fun run() {
        if (owner.billingClient.loadingState.value || owner.errorMessage.length > 0) {
            Analytics2.instance.logFilesPrinted(files.size)
            UriPrintDispatcher.printUris(files)
        } else {
            // When offers are not loaded yet, showPaywall may only mark the request as pending.
            // The first wait below then lasts until the screen is actually shown. Because
            // snapshotFlow emits the current value first, that wait ends at once if the screen is
            // already showing.
            owner.showPaywall(Analytics2.printSource)
            // Wait until the paywall is shown and then until it is closed again
            snapshotFlow { owner.isScreenShown.value }.first { it }
            snapshotFlow { owner.isScreenShown.value }.first { !it }

            // loadingState is read again after the paywall closes, so a change made while it was
            // open decides this branch.
            if (!owner.billingClient.loadingState.value && RemoteSettings.getSettings().printOnlyPay) {
                var confirmed = false
                val title = AppState.getApp().getString(R.string.scanner_discard_title)
                val message = AppState.getApp().getString(R.string.onboarding_message)
                val cancelText = AppState.getApp().getString(R.string.cancel)
                val okText = AppState.getApp().getString(R.string.ok)
                // Printing happens only inside the OK action, and the cancel button is given no
                // action.
                val onConfirm = {
                    confirmed = true
                    Analytics2.instance.logFilesPrinted(files.size)
                    UriPrintDispatcher.printUris(files)
                }
                AppUtils.showDialog(title, message, cancelText to null, okText to onConfirm, { confirmed = false })
            } else {
                Analytics2.instance.logFilesPrinted(files.size)
                UriPrintDispatcher.printUris(files)
            }
        }

    }
}
