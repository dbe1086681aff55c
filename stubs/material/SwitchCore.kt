// IconButton composable (invented name, as Java code holds it): calls the real androidx.compose.material.IconButton.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.ui.Modifier

object SwitchCore {
    @JvmStatic
    fun render(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any?,
        composer: runtime.Composer, changed: Int,
    ) = M.ComposeBridge.run(composer) {
        IconButton({ onClick.invoke() }, modifier, enabled, interactionSource, M.ComposeBridge.content(content))
    }
}
