/*
 * Draws the language dialog as a scrollable column with one row per code in SupportedLanguages,
 * each labelled by Locale's display name in the device's language.
 */
package app.ocr

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.show
import app.fentaria.scan.SwitchAction
import app.ocr.SupportedLanguages
import java.util.Locale

/** Content of the language dialog: one row for each language; a pick closes the dialog and recognizes again. */
class LanguageDialogContent(kind: Int, private val model: Any?, private val dialogState: Any?) : (Any?, Any?) -> Any? {
    /**
     * The cast requires composer to be the wrapper type, or it throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Q.o_2).show {
            // verticalScroll keeps all 21 languages reachable on short screens.
            Column(Modifier.padding(vertical = 8.dp).verticalScroll(rememberScrollState())) {
                // A tap hands the code to a new SwitchAction of kind 5, together with the model
                // and the dialog state.
                for (code in SupportedLanguages.languages) {
                    Text(
                        Locale(code).displayLanguage,
                        Modifier.fillMaxWidth().clickable { SwitchAction(5, model, dialogState)(code) }
                            .padding(horizontal = 24.dp, vertical = 12.dp),
                    )
                }
            }
        }
        return Unit
    }
}
