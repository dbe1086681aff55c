package app.paywall2

/** Reads a Boolean state. */
object H6_2 {
    fun b(state: Q.Y_2): Boolean = state.value as Boolean
}
