/*
 * Every kind writes to the same MutableState, so observers see the change on their next read.
 * Kinds 1, 2, 6 and 8 and any unlisted kind set true; kinds 3 and 7 set false.
 */
package app.main2

import android.content.Intent
import androidx.compose.runtime.MutableState
import app.launcher.items as menuItems
import app.main.AppState
import app.paywall2.BooleanStates

/**
 * Action on a shared state, selected by kind: toggles, sets or clears the flag,
 * selects the first menu route, or shares the state's text.
 */
class StateAction(
    private val state: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Kind 0 expects a Boolean already in the state; any other value makes the cast throw.
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = true
            2 -> state.value = true
            3 -> state.value = false
            // The menu items must be non-empty, because first() throws on an empty list.
            4 -> state.value = menuItems.first().route
            5 -> state.value = !BooleanStates.read(state)
            6 -> state.value = true
            7 -> state.value = false
            8 -> state.value = true
            // Kind 9 expects a String in the state and shares it as plain text through a chooser
            // started from the main activity.
            9 -> {
                val url = state.value as String
                val app = AppState.getMainActivity()
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)
                app.startActivity(Intent.createChooser(intent, null))
            }
            else -> {
                state.value = true
            }
        }
    }
}
