package app.paywall2

import androidx.compose.runtime.MutableState

/** Reads a Boolean state. */
object H6_2 {
    fun b(state: MutableState<Any?>): Boolean = state.value as Boolean
}
