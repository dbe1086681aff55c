/*
 * Builds a DisposableEffect body that captures the notifications flag and file state and returns a
 * DisposeAction built from them.
 */
package app.onboarding

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import java.io.File

fun disposableEffectFactory(
    notificationsEnabled: Boolean,
    file: MutableState<File?>,
): DisposableEffectScope.() -> DisposableEffectResult {
    return {
        DisposeAction(notificationsEnabled, file)
    }
}
