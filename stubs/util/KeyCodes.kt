// Key from an Android key code (invented name): hands on to the real androidx.compose.ui.input.key.Key.
package util

object KeyCodes {
    @JvmStatic
    fun toKey(keyCode: Int): Long = androidx.compose.ui.input.key.Key(keyCode).keyCode
}
