/*
 * After a one-second pause, checks the notification permission and passes the result to
 * permissionIsAllowedFlow.U.
 */
package app.fentaria.scan

import kotlinx.coroutines.delay

suspend fun permissionCheckCoroutine(permissionIsAllowedFlow: o6.n_2<Boolean>) {
    // delay suspends without blocking a thread and is cancellable, so cancelling here skips the
    // check.
    delay(1000)
    val allowed = NotificationHelper2.canPostNotifications()
    permissionIsAllowedFlow.U(allowed)
}
