// KeyInputModifierNode on Android key events (invented name): bridged to the real androidx.compose.ui.input.key.KeyInputModifierNode.
package key

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

interface KeyInputNode : KeyInputModifierNode {
    fun onKeyEvent(event: android.view.KeyEvent): Boolean
    fun onPreKeyEvent(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyEvent(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = onPreKeyEvent(event.nativeKeyEvent)
}
