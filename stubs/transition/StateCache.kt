// Transition.DeferredAnimation (invented name): animates a value along a transition from a spec lambda and a target lambda, as the real androidx.compose.animation.core.Transition.DeferredAnimation does.
package transition

import androidx.compose.runtime.State

interface StateCache {
    fun get(transitionSpec: Function1<*, *>, targetValueByState: Function1<*, *>): State<Any?>
}
