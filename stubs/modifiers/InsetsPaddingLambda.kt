// Window insets padding factory (invented name): pads a modifier by window insets, handing on to the real androidx.compose.foundation.layout.windowInsetsPadding.
package modifiers

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

class InsetsPaddingLambda(val insets: WindowInsets, val tag: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = (modifier as Modifier).windowInsetsPadding(insets)
}
