// Transition.Segment (minified): the real androidx.compose.animation.core.Transition.Segment, read through a, b and c.
package t

import androidx.compose.animation.core.Transition

interface t0_2 : Transition.Segment<Any?> {
    fun a(initialState: Enum<*>, targetState: Enum<*>): Boolean
    fun b(): Any?
    fun c(): Any?

    override val initialState: Any? get() = b()
    override val targetState: Any? get() = c()
}
