/*
 * Lets states whose values are typed Any? be read as Boolean through a cast.
 */
package app.paywall2

import androidx.compose.runtime.MutableState

/** Reads a Boolean state. */
object BooleanStates {
    fun read(state: MutableState<Any?>): Boolean = state.value as Boolean
}
