/*
 * Opens one of two fixed documents chosen by index. Because it is a () -> Unit, Compose can take
 * it directly as a click handler.
 */
package app.launcher

import androidx.compose.ui.platform.UriHandler
import app.main.AppState
import app.core.ErrorReporter

class LinkClickAction(
    private val uriHandler: UriHandler,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Variants 2 and above report a failure to open the link instead of throwing
        when (index) {
            0 -> uriHandler.openUri("https://docs.example/printer-terms-of-use")
            1 -> uriHandler.openUri("https://docs.example/privacy-policy")
            2 -> try {
                uriHandler.openUri("https://docs.example/printer-terms-of-use")
            } catch (t: Throwable) {
                ErrorReporter.messages.tryEmit(t.message ?: AppState.app.getString(R.string.cannot_open_link))
            }
            else -> try {
                uriHandler.openUri("https://docs.example/privacy-policy")
            } catch (t: Throwable) {
                ErrorReporter.messages.tryEmit(t.message ?: AppState.app.getString(R.string.cannot_open_link))
            }
        }
    }
}
