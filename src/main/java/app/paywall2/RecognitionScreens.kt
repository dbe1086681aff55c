package app.paywall2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.show
import app.launcher.RootContentLambda
import app.launcher.ScreenContent

/** The recognize screen's states: scanning the image, the recognised text, and failure with a retry. */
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
            SelectionContainer {
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(text)
                }
            }
        }
    }

    fun Failed(retry: () -> Any?, composer: Q.o_2, changed: Int) {
        composer.show { ScreenContent(true, false) { retry() }() }
    }
}
