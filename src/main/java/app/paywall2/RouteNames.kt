/*
 * Names a route after the runtime class of the destination; for example, an object named Home
 * gives "Home".
 */
package app.paywall2

object RouteNames {
    fun routeOf(destination: Any): String = destination.javaClass.simpleName
}
