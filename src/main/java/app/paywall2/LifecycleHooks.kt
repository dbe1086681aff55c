/*
 * One shared instance, reached through instance(), owns the observer. Registering it on a
 * lifecycle makes every resume refresh PushManager.enabledState, so a permission change made in
 * system settings shows once the user returns.
 */
package app.paywall2

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.main.AppState
import core.PushManager

/** Lifecycle observer of the main screen: on each resume it reads whether notifications are allowed. */
class LifecycleHooks private constructor() {
    val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            PushManager.enabledState.value = NotificationManagerCompat.from(AppState.getApp()).areNotificationsEnabled()
        }
    }

    companion object {
        private val hooks = LifecycleHooks()

        fun instance(): LifecycleHooks = hooks
    }
}
