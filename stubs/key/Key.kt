// Key (invented name): key codes as packed longs, handing on to the real androidx.compose.ui.input.key.Key.
package key

object Key {
    @JvmField val PageUp: Long = androidx.compose.ui.input.key.Key.PageUp.keyCode
    @JvmField val PageDown: Long = androidx.compose.ui.input.key.Key.PageDown.keyCode

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
