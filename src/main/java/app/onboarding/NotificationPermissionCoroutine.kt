/*
 * Asks for the notification permission when posting is not yet allowed and reports the outcome
 * through onResult. The request is fired, and the coroutine then waits for the activity to pause.
 * A block launched to run once the activity is resumed reads the granted state into a deferred,
 * which is awaited. When posting is already allowed, onResult gets true at once.
 */
package app.onboarding

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.eventFlow
import androidx.lifecycle.lifecycleScope
import app.fentaria.scan.NotificationHelper2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import app.main.AppState

@Suppress("deprecation")
suspend fun notificationPermissionCoroutine(permissionChecker: NotificationHelper2, onResult: (Boolean) -> Unit) {
    val granted = if (!permissionChecker.canPostNotifications()) {
        val activity = AppState.getMainActivity()
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 222)
        val permissionResult = CompletableDeferred<Boolean>()
        // The system dialog pauses the activity; the answer is read once it is back in front
        activity.lifecycle.eventFlow.first { it == Lifecycle.Event.ON_PAUSE }
        activity.lifecycleScope.launchWhenResumed {
            permissionResult.complete(
                ContextCompat.checkSelfPermission(AppState.getApp(), Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
            )
        }
        permissionResult.await()
    } else {
        true
    }
    onResult(granted)
}
