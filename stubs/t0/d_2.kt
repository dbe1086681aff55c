// Compose key event helpers (minified): type of an android.view.KeyEvent as a KeyEventType value (2 down, 1 up, 0 unknown), as androidx.compose.ui.input.key.type does.
package t0

import android.view.KeyEvent

object d_2 {
    @JvmStatic
    fun b(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
