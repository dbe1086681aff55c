// StringResources_androidKt (minified): stringResource, calling the real androidx.compose.ui.res.stringResource.
package app.interop.helpers

import androidx.compose.ui.res.stringResource

object E2_2 {
    @JvmStatic
    fun a(id: Int, composer: Q.o_2): String {
        return M.ComposeBridge.value<String>(composer) { stringResource(id) }
    }
}
