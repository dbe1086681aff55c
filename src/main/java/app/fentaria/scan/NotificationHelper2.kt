/*
 * Schedules a single delayed reminder notification through WorkManager and reports whether the app
 * may post notifications. scheduleNotification can first cancel the notification currently shown,
 * then picks one reminder string at random, resolves it to text and enqueues a one-time
 * ShowNotificationWork with that text as input. Because the work is enqueued under one unique name
 * with REPLACE, each call supersedes the previously scheduled reminder. All methods use the
 * Application captured from AppState when the object is first initialized.
 */
package app.fentaria.scan

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.fentaria.basis.utils.ShowNotificationWork
import app.main.AppState
import app.paywall2.f0_2
import java.util.concurrent.TimeUnit

object NotificationHelper2 {
    @JvmField
    val application: Application = AppState.getApp()

    @JvmStatic
    fun scheduleNotification(timeMs: Long, removeCurrentNotification: Boolean) {
        if (removeCurrentNotification) {
            val notificationManager = NotificationManagerCompat.from(application)
            // Only a notification posted with a null tag and this id is removed.
            notificationManager.cancel(null, 234)
        }

        val messageIds = listOf(
            R.string.notification02,
            R.string.notification13,
            R.string.notification24,
            R.string.notification26,
            R.string.notification27,
            R.string.notification28,
            R.string.notification29,
            R.string.notification30,
            R.string.notification31,

            R.string.notification03,
            R.string.notification04,
            R.string.notification05,
            R.string.notification06,
            R.string.notification07,
            R.string.notification08,
            R.string.notification09,
            R.string.notification10,
            R.string.notification11,
            R.string.notification12,

            R.string.notification14,
            R.string.notification15,
            R.string.notification16,
            R.string.notification17,
            R.string.notification18,
            R.string.notification19,
            R.string.notification20,
            R.string.notification21,
            R.string.notification22,
            R.string.notification23,
            R.string.notification25,
        )
        // random() picks uniformly among the 30 entries, giving each message a 1 in 30 chance. The
        // list is never empty, so the call cannot throw.
        val messageId = messageIds.random()
        // The text is resolved now, at scheduling time, and only the resulting string travels to
        // the worker as input data.
        val message: String = AppState.getApp().getString(messageId)

        // timeMs is an absolute wall-clock time, not a delay; for timeMs = now + 3600000 the
        // initial delay is one hour.
        val diff = timeMs - System.currentTimeMillis()
        val workRequest =
            OneTimeWorkRequest.Builder(ShowNotificationWork::class.java)
                .addTag("ShowNotificationWorkTag")
                .setInputData(workDataOf("message" to message))
                .setInitialDelay(diff, TimeUnit.MILLISECONDS)
                .build()

        val wm = WorkManager.getInstance(application)
        // REPLACE cancels any pending request under this name, so only the latest call's message
        // and delay remain scheduled.
        wm.enqueueUniqueWork(
            "name_ShowNotificationWorkTag",
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )
    }

    fun canPostNotifications(): Boolean {
        // From API 33 the POST_NOTIFICATIONS runtime permission must be granted; on older versions
        // this returns true without any check.
        if (Build.VERSION.SDK_INT >= 33) {
            return PackageManager.PERMISSION_GRANTED ==
                    f0_2.a(application, "android.permission.POST_NOTIFICATIONS")
        } else {
            return true
        }
    }

    val instance: NotificationHelper2 get() = this

    /**
     * Gives the same result as canPostNotifications and consults no other setting.
     */
    fun isEnabled(): Boolean = canPostNotifications()

    // A bonus reminder replaces the notification shown now.
    fun scheduleBonusNotification(timeMs: Long) = scheduleNotificationCoroutine(timeMs)
}
