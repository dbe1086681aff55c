/*
 * Deletes the file held in the state and sets the state to null when the effect leaves, but does
 * nothing at all while notifications are enabled.
 */
package app.onboarding

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import java.io.File

/** Deletes the held file on dispose, unless notifications still need it */
class DisposeAction(
    private val notificationsEnabled: Boolean,
    private val file: MutableState<File?>,
) : DisposableEffectResult {
    override fun dispose() {
        if (notificationsEnabled) return
        file.value?.delete()
        file.value = null
    }
}
