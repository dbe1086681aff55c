/*
 * Undoes a lifecycle effect on dispose; lifecycle must be a Lifecycle and observer a
 * LifecycleObserver, otherwise the casts throw at that point rather than at construction.
 */
package app.fentaria.scan

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Disposal of a lifecycle effect: removes the observer the effect added. */
class LifecycleObserverDisposal(kind: Int, private val lifecycle: Any?, private val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        (lifecycle as Lifecycle).removeObserver(observer as LifecycleObserver)
    }
}
