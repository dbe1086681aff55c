/*
 * Reschedules the reminder notification, always cancelling the one currently shown.
 */
package app.fentaria.scan

fun scheduleNotificationCoroutine(delayMillis: Long) {
    // delayMillis is passed unchanged as the absolute time that scheduleNotification expects.
    NotificationHelper2.scheduleNotification(delayMillis, true)
}
