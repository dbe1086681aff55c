package app.main2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.core.ErrorReporter
import app.fentaria.scan.ActionDispatcher
import app.launcher.MainRoute
import app.main.ScannerState
import app.paywall2.PaywallHost
import ui.PaywallNavigator

private val appRoot: @Composable () -> Unit = { AppRoot() }

/** The app's whole content: theme, measured insets and the navigation host over Destinations.all. */
@Suppress("UNCHECKED_CAST")
fun Composer.AppContent(changed: Int) {
    (appRoot as (Composer, Int) -> Unit)(this, changed)
}

@Composable
private fun AppRoot() {
    MaterialTheme {
        InsetsDefaults.Content(0, Q.o_2(currentComposer))
        val context = LocalContext.current
        val navController = remember {
            H1.E_2(context).apply {
                navigatorProvider.addNavigator(ComposeNavigator())
                navigatorProvider.addNavigator(DialogNavigator())
            }
        }
        val navigator = remember(navController) { DeepLinkNavigator(navController) }
        LaunchedEffect(navController) { StartupCollector(navController).collect() }
        LaunchedEffect(Unit) { ErrorReporter.messages.collect { ActionDispatcher(2).invoke(it) } }
        LaunchedEffect(Unit) {
            // A notification tap not handled before opens the paywall with its bonus.
            ScannerState.flag.collect { raised -> if (raised) PaywallNavigator.get().open("notification") }
        }
        Box(Modifier.fillMaxSize()) {
            NavHost(
                navController,
                MainRoute.route,
                enterTransition = { NavTransitions(1, 0)(this) as EnterTransition },
                exitTransition = { NavTransitions(1, 1)(this) as ExitTransition },
                popEnterTransition = { NavTransitions(1, 2)(this) as EnterTransition },
                popExitTransition = { NavTransitions(1, 3)(this) as ExitTransition },
            ) {
                for (destination in Destinations.all) {
                    composable(destination.route) { entry -> destination.Content(navigator, entry.arguments) }
                }
            }
            PaywallHost()
        }
    }
}
