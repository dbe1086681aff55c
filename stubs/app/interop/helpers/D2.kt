// PainterResources_androidKt (minified): painterResource, calling the real androidx.compose.ui.res.painterResource.
package app.interop.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object D2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(id: Int, composer: Q.o_2): Painter {
        val block: @Composable () -> Painter = { painterResource(id) }
        return (block as (Composer, Int) -> Painter).invoke(composer.composer, 0)
    }
}
