/*
 * Destination for the main route, whose name comes from RouteNames; Content wraps
 * RootContentLambda kind 0 in Y5_2.a, together with the main view model's onboarding-visible flag.
 */
package app.launcher

import android.os.Bundle
import app.main2.DeepLinkNavigator
import app.main2.Destination
import app.paywall2.AppViewModels
import app.paywall2.RouteNames
import app.paywall2.Y5_2

object MainRoute : Destination {
  override val route: String get() = RouteNames.routeOf(this)

  override fun Content(navigator: DeepLinkNavigator, args: Bundle?, composer: Q.o_2) {
    composer.startGroup(-959025875)

    Y5_2.a(
      AppViewModels.getMain().isOnboardingVisible(),
      null,
      t.d_2.t(1000, 0, null, 6),
      null,
      Y.g_2.b(
        -1646130546,
        RootContentLambda(navigator, 0),
        composer
      ),
      composer,
      24960,
      10
    )

    composer.endGroup(false)
  }
}
