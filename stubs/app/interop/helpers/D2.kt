// PainterResources_androidKt (minified): painterResource, calling the real androidx.compose.ui.res.painterResource.
package app.interop.helpers

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object D2 {
    @JvmStatic
    fun a(id: Int, composer: Q.o_2): Painter {
        return M.ComposeBridge.value<Painter>(composer) { painterResource(id) }
    }
}
