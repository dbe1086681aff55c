// Text composable with a style and overflow (invented name, as Java code holds it): calls the real androidx.compose.material.Text.
package widgets

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object TextUtils {
    @JvmStatic
    fun text(
        text: String, style: TextStyle?, overflow: Int, modifier: Modifier?, composer: runtime.Composer,
        changed: Int, default: Int,
    ) = M.ComposeBridge.run(composer) {
        Text(
            text,
            if (default and 8 == 0 && modifier != null) modifier else Modifier,
            overflow = M.ComposeBridge.overflow(if (default and 4 == 0) overflow else 1),
            style = if (default and 2 == 0 && style != null) style else LocalTextStyle.current,
        )
    }
}
