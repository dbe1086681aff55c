/*
 * Tests reminder notifications. NotificationHelper2 schedules them as unique work named
 * name_ShowNotificationWorkTag, with one of the app's notification strings as the input message
 * and a delay that ends at the given time. ShowNotificationWork then posts notification 234 on the
 * subscription channel and enqueues the next reminder two days on. Without permission or message
 * it posts nothing. WorkManager runs on its test driver, so a delay passes only when
 * setInitialDelayMet is called. Posted notifications are read from Robolectric's shadow
 * NotificationManager. The last test starts MainActivity with a changed catalogue to check that
 * pushes enabled there schedule a five-minute reminder.
 */
package app.notify

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.fentaria.basis.utils.ShowNotificationWork
import app.fentaria.scan.NotificationHelper
import app.fentaria.scan.NotificationHelper2
import app.fentaria.scan.R
import app.fentaria.basis.android.MainActivity
import app.launcher.SubscriptionViewModel
import java.io.File
import org.robolectric.Robolectric
import kotlin.time.Duration.Companion.minutes
import indication.ColorTokens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/** Reminder notifications on WorkManager's test driver and Robolectric's notification manager. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    // The context the app's reminder code holds.
    private val app get() = NotificationHelper2.application
    /**
     * Recomputed on each use, so it always reflects the app context currently held by
     * NotificationHelper2.
     */
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val wm get() = WorkManager.getInstance(app)

    /**
     * Only ENQUEUED work under the unique name counts, so work that has finished or been replaced
     * is ignored.
     */
    private fun pending() = wm.getWorkInfosForUniqueWork("name_ShowNotificationWorkTag").get().filter { it.state == WorkInfo.State.ENQUEUED }
    /**
     * WorkInfo does not expose input data, so the message is read from the WorkSpec stored in
     * WorkManager's own database.
     */
    private fun message(work: WorkInfo) =
        WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input.getString("message")
    /**
     * Every string resource whose field name starts with "notification", resolved through the app
     * context; a scheduled message must be one of these.
     */
    private val messages get() = R.string::class.java.fields.filter { it.name.startsWith("notification") }.map { app.getString(it.getInt(null)) }

    @Before fun testDriver() {
        // Must run before any scheduling so that WorkManager.getInstance returns the test
        // instance. POST_NOTIFICATIONS is granted here and denied again only in the permission
        // test.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test fun scheduleCancelsShownReminderAndReplacesPendingWork() {
        // Posts notification 234 first, so the test can see that scheduling with true cancels it.
        NotificationManagerCompat.from(app).createNotificationChannel(NotificationHelper.createSubscriptionChannel())
        NotificationManagerCompat.from(app).notify(234, NotificationCompat.Builder(app, "subscription_channel_id").setSmallIcon(1).build())
        val time = System.currentTimeMillis() + 1.hours.inWholeMilliseconds
        NotificationHelper2.scheduleNotification(time, true)
        assertNull(posted.getNotification(234))
        val first = pending().single()
        assertTrue("ShowNotificationWorkTag" in first.tags)
        assertTrue(message(first) in messages)
        // The delay is measured from when the work is enqueued, so it is a little under one hour;
        // five seconds of slack covers the time in between.
        assertTrue(first.initialDelayMillis in 1.hours.inWholeMilliseconds - 5000..1.hours.inWholeMilliseconds)

        NotificationManagerCompat.from(app).notify(234, NotificationCompat.Builder(app, "subscription_channel_id").setSmallIcon(1).build())
        // With false the shown notification stays. The new request replaces the pending one, so
        // one enqueued work remains, with a new id.
        NotificationHelper2.scheduleNotification(time, false)
        assertTrue(posted.getNotification(234) != null)
        assertNotEquals(first.id, pending().single().id)
    }

    @Test fun workerPostsReminderThenSchedulesNextTwoDaysLater() {
        NotificationHelper2.scheduleNotification(System.currentTimeMillis() + 1.hours.inWholeMilliseconds, false)
        val work = pending().single()
        val text = message(work)
        // Marks the delay as met so the worker runs now. It runs off the main thread, so the loop
        // idles the main looper and sleeps until both notification 234 and a second enqueued work
        // exist, for up to about five seconds.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)
        for (i in 0 until 100) {
            if (posted.getNotification(234) != null && pending().any { it.id != work.id }) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val notification = posted.getNotification(234)!!
        assertEquals("subscription_channel_id", notification.channelId)
        assertTrue(posted.notificationChannels.any { it.id == "subscription_channel_id" })
        assertEquals(text, notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(airbase.pdf.viewer.document.R.drawable.ic_notification, notification.smallIcon.resId)
        // The colour is ColorTokens.surfaceColor read as a packed Compose colour and converted to
        // ARGB.
        assertEquals(Color(ColorTokens.surfaceColor.toULong()).toArgb(), notification.color)
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // The tap intent targets the app's launch activity and carries a positive fromNotification
        // extra; -1 is the default used when the extra is absent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, tap.component)
        assertTrue(tap.getLongExtra("fromNotification", -1) > 0)

        val next = pending().single()
        // The next reminder is two days out, measured when the worker enqueued it, with a minute
        // of slack.
        assertTrue(next.initialDelayMillis in 2.days.inWholeMilliseconds - 60_000..2.days.inWholeMilliseconds)
        assertTrue(message(next) in messages)
    }

    @Test fun workerWithoutPermissionOrMessageDoesNotPost() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val worker = TestListenableWorkerBuilder<ShowNotificationWork>(app).setInputData(workDataOf("message" to "m")).build()
        // Without the permission doWork returns failure and logs the warning line checked below.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker.doWork() })
        assertTrue(ShadowLog.getLogsForTag("App").any { it.msg == "🟠 ShowNotificationWork: don't have Manifest.permission.POST_NOTIFICATIONS" })

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val noMessage = TestListenableWorkerBuilder<ShowNotificationWork>(app).build()
        // With no message input doWork throws. In neither case is anything posted or enqueued.
        assertTrue(runCatching { runBlocking { noMessage.doWork() } }.isFailure)
        assertNull(posted.getNotification(234))
        assertTrue(pending().isEmpty())
    }

    @Test fun aStartWithPushesInTheStoresSettingsSchedulesTheBonusReminderFiveMinutesOn() {
        // Turns on pushesEnabled in the catalogue's empty android block. The revenuecat.catalogue
        // property then points to a temporary copy, so the start below reads the changed
        // catalogue.
        val catalogue = File("stubs/revenuecat-catalogue.json").readText().replace("\"android\": {}", "\"android\": { \"pushesEnabled\": true }")
        System.setProperty("revenuecat.catalogue", File.createTempFile("catalogue", ".json").apply { deleteOnExit(); writeText(catalogue) }.path)
        Robolectric.buildActivity(MainActivity::class.java).setup() // the start: its first frame starts the paywall's model
        // Idles the main looper for up to about five seconds until a reminder is enqueued; once
        // one exists, the remaining passes do nothing.
        for (i in 0 until 100) if (pending().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Cleared so that later tests read the default catalogue.
        System.clearProperty("revenuecat.catalogue")
        assertTrue(pending().single().initialDelayMillis in 5.minutes.inWholeMilliseconds - 5000..5.minutes.inWholeMilliseconds)
        // With pushes enabled, yearly_bonus follows the four usual products in the offer list.
        assertEquals(listOf("weekly", "monthly", "yearly", "yearly_trial", "yearly_bonus"), SubscriptionViewModel.offerSelection().getProducts()?.map { it.id })
    }
}
