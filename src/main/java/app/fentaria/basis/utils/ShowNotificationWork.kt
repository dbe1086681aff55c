/*
 * Coroutine worker that posts a notification carrying the input "message" string, then schedules
 * the next run two days later. Without notification permission it logs a warning and returns
 * failure without rescheduling. On Android O and above it first creates the subscription channel
 * if it is missing. Tapping the notification opens the app's launch activity.
 */
package app.fentaria.basis.utils

import airbase.pdf.viewer.document.R
import android.app.PendingIntent
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.fentaria.scan.LogLevel
import app.fentaria.scan.NotificationHelper
import app.fentaria.scan.NotificationHelper2
import kotlin.time.Duration.Companion.days
import app.logging.AnalyticsLogger
import indication.ColorTokens

class ShowNotificationWork(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(
    appContext,
    workerParams,
) {
    val notificationManager = NotificationManagerCompat.from(appContext)

    override suspend fun doWork(): Result {
        if (NotificationHelper2.instance.canPostNotifications()) {
            // Throws if the input data has no "message" entry.
            val message = inputData.getString("message")!!

            val context = applicationContext
            // This local shadows the field; both come from the application context, and the field
            // is the one that posts the notification below.
            val notificationManager = NotificationManagerCompat.from(context)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = notificationManager.getNotificationChannel("subscription_channel_id")
                if (channel == null) {
                    NotificationHelper.doNothing()
                    notificationManager.createNotificationChannel(NotificationHelper.createSubscriptionChannel())
                }
            }

            // Create an Intent for the activity you want to start
            val resultIntent = context.packageManager
                .getLaunchIntentForPackage(context.packageName)!!.apply {
                    // The timestamp extra marks the launch as coming from a notification.
                    putExtra("fromNotification", System.currentTimeMillis())
                }

            // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras on every run; FLAG_IMMUTABLE is required on Android 12 and above.
            val resultPendingIntent: PendingIntent? = PendingIntent.getActivity(
                context,
                1,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(context, "subscription_channel_id").apply {
                // surfaceColor is taken as the packed ULong that Compose Color expects, then
                // converted to an ARGB int for the notification accent.
                setColor(Color(ColorTokens.surfaceColor.toULong()).toArgb())
                setSmallIcon(R.drawable.ic_notification)
                setAutoCancel(true)
                setContentIntent(resultPendingIntent)
                setStyle(
                    NotificationCompat.BigTextStyle().bigText(message)
                )
                setContentText(message)
            }

            val notification = builder.build()

            // With the fixed id 234, each run replaces the previous notification instead of
            // stacking a new one.
            this.notificationManager.notify(234, notification)

            // For example, now = 1,000,000 ms gives 1,000,000 + 172,800,000 = 173,800,000 ms.
            val startTimeMillisNext =
                System.currentTimeMillis() + 2.days.inWholeMilliseconds
            NotificationHelper2.scheduleNotification(startTimeMillisNext, false)
        } else {
            AnalyticsLogger.log(LogLevel.WARN, "ShowNotificationWork: don't have Manifest.permission.POST_NOTIFICATIONS")
            // This return comes before scheduleNotification, so the repeating chain stops here.
            return Result.failure()
        }
        return Result.success()
    }
}
