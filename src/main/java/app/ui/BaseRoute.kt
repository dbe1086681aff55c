/*
 * Extension that asks RouteNames for the route string of any receiver.
 */
package app.ui

import app.paywall2.RouteNames

fun Any.baseRoute(): String = RouteNames.routeOf(this)
