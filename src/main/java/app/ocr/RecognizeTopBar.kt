/*
 * Draws the recognize screen's TopAppBar through the composer wrapper; the back and settings
 * buttons act on outside state rather than owning any.
 */
package app.ocr

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.R
import app.common.show

/** Top bar of the recognize screen: back, the title, and a button that opens the language dialog. */
class RecognizeTopBar(private val dialogState: MutableState<Any?>, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Q.o_2).show {
            // Null outside an activity-backed composition; the safe calls then make the back
            // button do nothing.
            val back = LocalOnBackPressedDispatcherOwner.current
            TopAppBar(
                title = { Text(stringResource(R.string.func_scan_text)) },
                navigationIcon = {
                    IconButton(onClick = { back?.onBackPressedDispatcher?.onBackPressed() }) {
                        // Both icons pass a null content description, so screen readers get no
                        // label for them.
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { dialogState.value = true }) {
                        // A tap sets dialogState to true; the dialog is shown by whatever
                        // composition reads that state.
                        Icon(Icons.Default.Settings, contentDescription = null)
                    }
                },
            )
        }
        return Unit
    }
}
