// ComposeNavigatorDestinationBuilder (minified): wrapper handing on to the real androidx.navigation.compose.ComposeNavigatorDestinationBuilder.
package I1

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

@Suppress("UNCHECKED_CAST")
class j_2(@JvmField val navigator: ComposeNavigator, @JvmField val route: String, @JvmField val content: Any?) {
    @JvmField val e: MutableList<NavDeepLink> = ArrayList()
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null

    fun a(): NavDestination {
        // The changed mask is fixed at 0, so the content treats every argument as uncertain, where
        // Compose-compiled callers pass computed flags.
        val builder = ComposeNavigatorDestinationBuilder(navigator, route) { entry ->
            (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, H1.i(entry), Q.o_2(currentComposer), 0)
        }
        e.forEach { builder.deepLink(it) }
        builder.enterTransition = h as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        builder.exitTransition = i as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        builder.popEnterTransition = j as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        builder.popExitTransition = k as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        builder.sizeTransform = l as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?
        return builder.build()
    }
}
