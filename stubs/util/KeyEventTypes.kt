// KeyEventType comparison (invented name): compares numeric androidx.compose.ui.input.key.KeyEventType values.
package util

object KeyEventTypes {
    @JvmStatic
    fun areEqual(a: Int, b: Int): Boolean = a == b
}
