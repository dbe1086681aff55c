/*
 * Adapts a Destination to the four-argument composable form that NavHostLambda registers, passing
 * the navigator and the bundle from entry.g() to Content.
 */
package app.launcher

import androidx.compose.animation.AnimatedContentScope
import app.main2.DeepLinkNavigator
import app.main2.Destination

class RouteDestination(val route: Destination, val navigator: DeepLinkNavigator) :
  Function4<AnimatedContentScope, H1.i, Q.o_2, Int, Unit> {

  override fun invoke(scope: AnimatedContentScope, entry: H1.i, composer: Q.o_2, changed: Int) {
    val bundle = entry.g()
    route.Content(
      navigator,
      bundle,
      composer
    )
  }
}
