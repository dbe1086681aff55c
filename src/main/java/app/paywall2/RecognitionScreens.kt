/*
 * Each entry point hands its content to composer.show. Scanning fills the screen with a
 * BoxWithConstraints and passes the drawing to RootContentLambda with the given state. Result
 * shows the text in a scrollable, selectable column above a row with a copy button and a second
 * button built on StateAction over a state holding the text. Failed draws ScreenContent, whose
 * action calls retry.
 */
package app.paywall2

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.show
import app.launcher.RootContentLambda
import app.launcher.ScreenContent
import app.main2.StateAction
import app.ocr.AppButtonContent

/** The recognize screen's states: scanning the image, the recognised text with copy and share, and failure with a retry. */
object RecognitionScreens {
    fun Scanning(state: Any?, composer: Q.o_2, changed: Int) {
        composer.show {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                RootContentLambda(state, 2).invoke(z.u_2.of(this), Q.o_2(currentComposer), 0)
            }
        }
    }

    fun Result(text: String, composer: Q.o_2, changed: Int) {
        composer.show {
            val context = LocalContext.current
            // Keyed on text, so a new result rebuilds the state with the new text instead of
            // keeping the old one.
            val shared = remember(text) { mutableStateOf<Any?>(text) }
            Column(Modifier.fillMaxSize()) {
                // weight(1f) gives the text all the height the button row leaves. Long results
                // then scroll inside this area while the buttons stay on screen.
                SelectionContainer(Modifier.weight(1f)) {
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(text)
                    }
                }
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Copies the whole text to the clipboard as plain text with a null label, not
                    // just the part the user selected.
                    TextButton({ context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, text)) }) {
                        AppButtonContent.APP_TEXT_BUTTON(this, Q.o_2(currentComposer), 0)
                    }
                    Button(StateAction(shared, 9)) { AppButtonContent.APP_BUTTON(this, Q.o_2(currentComposer), 0) }
                }
            }
        }
    }

    fun Failed(retry: () -> Any?, composer: Q.o_2, changed: Int) {
        // The trailing () invokes what ScreenContent returns, so the screen is drawn here. The
        // lambda forwards to retry and drops its result.
        composer.show { ScreenContent(true, false) { retry() }() }
    }
}
