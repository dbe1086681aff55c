// NavHostController (minified): thin subclass of the real androidx.navigation.NavHostController; its members read the real controller.
package H1

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.Flow

open class E_2(context: Context) : NavHostController(context) {
    /**
     * A graph not yet set gives null here, where NavController.graph throws IllegalStateException.
     */
    val c: NavGraph? get() = runCatching { graph }.getOrNull()

    val g: List<NavBackStackEntry> get() = currentBackStack.value

    val D: Entries get() = Entries(currentBackStackEntryFlow)

    fun h(backQueue: List<NavBackStackEntry>): Graph {
        val current = backQueue.lastOrNull()?.destination ?: graph
        return Graph(current as? NavGraph ?: current.parent!!)
    }

    fun j(destination: Destination, args: Bundle?, navOptions: NavOptions?) =
        navigate(destination.destination.id, args, navOptions)

    class Entries(@JvmField val r: Flow<NavBackStackEntry>)

    class Graph(@JvmField val graph: NavGraph) {
        fun l(route: String, searchChildren: Boolean, lastVisited: Graph): Match? =
            graph.matchRouteComprehensive(route, searchChildren, true, lastVisited.graph)?.let { Match(it) }
    }

    class Match(match: NavDestination.DeepLinkMatch) {
        @JvmField val r: Destination = Destination(match.destination)
        @JvmField val s: Bundle? = match.matchingArgs
    }

    class Destination(@JvmField val destination: NavDestination) {
        val x: String? get() = destination.route
        fun d(args: Bundle?): Bundle? = destination.addInDefaultArgs(args)
    }
}
