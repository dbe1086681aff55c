// StringResources_androidKt (minified): stringResource, calling the real androidx.compose.ui.res.stringResource.
package app.interop.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object E2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(id: Int, composer: Q.o_2): String {
        val block: @Composable () -> String = { stringResource(id) }
        return (block as (Composer, Int) -> String).invoke(composer.composer, 0)
    }
}
