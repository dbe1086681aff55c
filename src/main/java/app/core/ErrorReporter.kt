/*
 * Gives another name for the shared message flow; emitting here reaches the same toast collector.
 */
package app.core

import app.fentaria.scan.ScheduleNotificationCoroutine

/** Failures for the user; they share the one message stream the app shows. */
object ErrorReporter {
    val messages get() = ScheduleNotificationCoroutine.messenger
}
