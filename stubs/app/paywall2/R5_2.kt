// NavHostKt (minified): NavHost, calling the real androidx.navigation.compose.NavHost; the graph builder reaches decompiled code as H1.C_2.
package app.paywall2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.NavHost

object R5_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(navController: H1.E_2, startDestination: String, builder: Function1<*, *>, composer: Q.o_2, changed: Int) {
        val block: @Composable () -> Unit = {
            NavHost(navController, startDestination) { (builder as Function1<Any?, Any?>).invoke(H1.C_2(this)) }
        }
        (block as (Composer, Int) -> Unit).invoke(composer.composer, 1)
    }
}
