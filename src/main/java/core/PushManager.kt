/*
 * Shared notification-permission flag held in a state flow; it stays false until some code writes
 * to it.
 */
package core

import kotlinx.coroutines.flow.MutableStateFlow

object PushManager {
    /** Whether notifications may be shown, as last reported. */
    val enabledState = MutableStateFlow(false)
}
