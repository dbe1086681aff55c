// Transition (minified): wrapper handing on to the real androidx.compose.animation.core.Transition.
package t

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

class x0_2(@JvmField val transition: Transition<Any?>) {
    val a: Current get() = Current(transition)

    val d: State<Any?> = object : State<Any?> {
        override val value: Any? get() = transition.targetState
    }

    fun b(): Any? = transition.isRunning

    fun f(): t0_2 {
        val segment = transition.segment
        return object : t0_2 {
            override fun a(initialState: Enum<*>, targetState: Enum<*>) = with(segment) { initialState isTransitioningTo targetState }
            override fun b(): Any? = segment.initialState
            override fun c(): Any? = segment.targetState
        }
    }

    class Current(private val transition: Transition<Any?>) {
        fun f(): Any? = transition.currentState
    }
}
