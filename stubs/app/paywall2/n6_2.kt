// ScrollKt (minified): rememberScrollState and verticalScroll, handing on to the real androidx.compose.foundation scrolling through util.Scrolling.
package app.paywall2

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier

object n6_2 {
    @JvmStatic fun a(composer: Q.o_2): ScrollState = util.Scrolling.rememberState(composer)

    @JvmStatic fun b(modifier: Modifier, state: ScrollState): Modifier = util.Scrolling.scroll(modifier, state)
}
