/*
 * Resolves a route string against the controller's current graph and navigates to the matched
 * destination. Before navigating it stores an Intent in the arguments, whose data URI is built
 * from the destination's route.
 */
package app.main2

import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Navigation to a specific route via the navigation controller, passing a deep-link
 * intent for the matched destination.
 */
class DeepLinkNavigator(private val navController: H1.E_2) {

    fun navigateToRoute(route: String) {
        val controller = navController
        // Fails fast when no graph has been set, so the route cannot be matched.
        if (controller.c == null) {
            throw IllegalArgumentException(
                "Cannot navigate to $route. Navigation graph has not been set for NavController $controller."
            )
        }
        val topGraph = controller.h(controller.g)
        val match = topGraph.l(route, true, topGraph)
            ?: throw IllegalArgumentException(
                "Navigation destination that matches route $route cannot be found in the navigation graph ${controller.c}"
            )
        val matchingArgs = match.s
        val destination = match.r
        // The destination turns the matched arguments into a Bundle; a null result falls back to
        // an empty Bundle so the intent can still be stored.
        val args = destination.d(matchingArgs) ?: Bundle()
        val intent = Intent()
        val destinationRoute = destination.x
        val uri = Uri.parse(if (destinationRoute != null) "android-app://androidx.navigation/" + destinationRoute else "")
        intent.setDataAndType(uri, null)
        intent.action = null
        args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
        controller.j(destination, args, null)
    }
}
