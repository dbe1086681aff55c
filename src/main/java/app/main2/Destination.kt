/*
 * Navigation destinations and their registry. Each Content overload calls the other, so an
 * implementation must override one of them, or the two calls alternate without end.
 * Destinations.all builds the fixed list of three destinations on first use, and
 * ScreenList.screens returns that same list on every read.
 */
package app.main2

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.common.show
import androidx.compose.runtime.currentComposer

/**
 * A navigation destination: its route and its content. Content comes in two forms, the one taking
 * the composer wrapper and the plain composable; an implementation overrides one of them.
 */
interface Destination {
    val route: String

    fun route(): String = route

    fun Content(navigator: DeepLinkNavigator, args: Bundle?, composer: Q.o_2) {
        composer.show { Content(navigator, args) }
    }

    @Composable
    fun Content(navigator: DeepLinkNavigator, arguments: Bundle?) {
        Content(navigator, arguments, Q.o_2(currentComposer))
    }
}

object Destinations {
    val all: List<Destination> by lazy {
        listOf(app.launcher.MainRoute, app.ocr.ScanDestination, app.launcher.WebViewPreviewDestination)
    }
}

object ScreenList {
    val screens: List<Destination> get() = Destinations.all
}
