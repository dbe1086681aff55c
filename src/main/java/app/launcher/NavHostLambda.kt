/*
 * Serves two bodies chosen by kind. Kind 0 receives the selected paths and routes on the first
 * entry: an .html path opens through LinkOpener, a path ending in ?recognize=true is tracked and
 * sent to the recognize route, and any other path passes the whole list to ImportFilesTask. Any
 * other kind fills a navigation graph builder with one composable destination per entry in
 * Destinations.all, each drawing its screen through RouteDestination.
 */
package app.launcher

import androidx.navigation.NavDeepLink
import androidx.navigation.compose.ComposeNavigator
import app.fentaria.scan.Analytics2
import app.fentaria.scan.LogLevel
import app.logging.AnalyticsLogger
import app.main2.DeepLinkNavigator
import app.main2.Destination
import app.main2.Destinations
import app.paywall2.AppViewModels
import app.ocr.ScanDestination as RecognizeDestination
import app.util.UrlCoder

class NavHostLambda(val arg: DeepLinkNavigator, val kind: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    val navigator = this.arg
    when (kind) {
      0 -> {
        val selectedImages = p1 as List<String>

        AnalyticsLogger.log(
          LogLevel.IMAGE,
          selectedImages
        )

        // Only the first entry decides the branch, and an empty list throws NoSuchElementException
        // from first().
        if (selectedImages.first().endsWith(".html")) {
          LinkOpener.open(
            navigator,
            selectedImages.first()
          )
        } else if (selectedImages.first().endsWith("?recognize=true")) {
          // For example, a.jpg?recognize=true becomes a.jpg, which is then encoded into the {link}
          // placeholder of the recognize route.
          val link = selectedImages.first().removeSuffix("?recognize=true")
          val analytics = Analytics2.instance
          val feature = Analytics2.currentFeature
          analytics.track("Text Recognize Shown", mapOf(Pair("func", feature)))
          val encodedLink = UrlCoder.encode(link, false)
          navigator.navigateToRoute(RecognizeDestination.route.replace("{link}", encodedLink))
        } else {
          // hands the files to the view model's import job
          val viewModel = AppViewModels.getMain()
          o6.y_2.v(o6.U_2.r, t6.l_2.a.w, null, ImportFilesTask(viewModel, selectedImages, null), 2)
        }
      }

      else -> {
        val navGraphBuilder = p1 as H1.C_2

        // Each destination is registered under its own route string. The argument and deep link
        // lists are empty, so the loops below add nothing.
        for (feature in Destinations.all as List<Destination>) {
          val route = feature.route
          val content = Y.b_2(
            -861365576,
            RouteDestination(feature, navigator),
            true
          )
          val arguments = emptyList<Any?>()
          val deepLinks = emptyList<NavDeepLink>()
          val provider = navGraphBuilder.f
          val composeNavigator = provider.b(ComposeNavigator::class) as ComposeNavigator
          val destinationBuilder = I1.j_2(composeNavigator, route, content)
          // no arguments are registered; a present one could not be converted
          val iterator = arguments.iterator()
          if (iterator.hasNext()) {
            iterator.next()!!
            throw ClassCastException()
          }
          for (deepLink in deepLinks) {
            (destinationBuilder.e as ArrayList<NavDeepLink>).add(deepLink)
          }
          destinationBuilder.h = null
          destinationBuilder.i = null
          destinationBuilder.j = null
          destinationBuilder.k = null
          destinationBuilder.l = null
          // The built destination is appended to the builder's list, so registration order follows
          // Destinations.all.
          navGraphBuilder.h.add(destinationBuilder.a())
        }
      }
    }
    return Unit
  }
}
