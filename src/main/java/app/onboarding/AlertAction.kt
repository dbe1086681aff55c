/*
 * Rate dialog button action: kind 2 opens a market details link built from the main activity's
 * package name; any other kind, including 1, does nothing here.
 */
package app.onboarding

import android.content.Intent
import android.net.Uri
import app.main.AppState

/** Buttons of the onboarding rate dialog: 1 declines, 2 opens the app's store page */
class AlertAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            val activity = AppState.getMainActivity()
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            )
        }
    }
}
