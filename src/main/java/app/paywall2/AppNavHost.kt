/*
 * Builds a NavHost with the given controller, start route and graph builder. Its four transitions
 * come from NavTransitions, each given a direction sign and a slot index. The composable block is
 * then invoked directly with composer.composer and 1.
 */
package app.paywall2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.NavHost
import app.main2.NavTransitions

/** The app's NavHost: the graph from the builder, with the horizontal slide transitions (mirrored right to left). */
object AppNavHost {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Content(navController: H1.E_2, startDestination: String, builder: Function1<*, *>, composer: Q.o_2, changed: Int) {
        // direction is 1 for left-to-right layouts and -1 for right-to-left ones; slots 0 to 3
        // give enter, exit, pop enter and pop exit, in line with the casts.
        val block: @Composable () -> Unit = {
            val direction = if (LocalLayoutDirection.current == LayoutDirection.Ltr) 1 else -1
            NavHost(
                navController,
                startDestination,
                enterTransition = { NavTransitions(direction, 0)(this) as EnterTransition },
                exitTransition = { NavTransitions(direction, 1)(this) as ExitTransition },
                popEnterTransition = { NavTransitions(direction, 2)(this) as EnterTransition },
                popExitTransition = { NavTransitions(direction, 3)(this) as ExitTransition },
            ) { (builder as Function1<Any?, Any?>).invoke(H1.C_2(this)) }
        }
        (block as (Composer, Int) -> Unit).invoke(composer.composer, 1)
    }
}
