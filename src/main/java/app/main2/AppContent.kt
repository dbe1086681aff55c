/*
 * Builds the root UI: appRoot wraps AppRoot in the app theme, and Composer.AppContent calls that
 * lambda with a raw composer. AppRoot measures insets, builds one navigation controller with
 * Compose and dialog navigators, wraps it in a DeepLinkNavigator and builds the scan screen
 * content. It then starts the startup collector, delayed startup and the notification-flag
 * watcher, and places the content in a Scaffold.
 */
package app.main2

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.common.show
import app.main.ScannerState
import app.ocr.ScanScreenContent
import indication.IndicationDefaults
import ui.PaywallNavigator

private val appRoot: @Composable () -> Unit = {
    val composer = Q.o_2(currentComposer)
    IndicationDefaults.Theme(Y.g_2.b(-1, { c: Q.o_2, _: Int -> c.show { AppRoot() } }, composer), composer, 0)
}

/** The app's whole content: the app theme, measured insets, and a Scaffold around the root content (ScanScreenContent mode 2). */
@Suppress("UNCHECKED_CAST")
fun Composer.AppContent(changed: Int) {
    (appRoot as (Composer, Int) -> Unit)(this, changed)
}

@Composable
private fun AppRoot() {
    InsetsDefaults.Content(0, Q.o_2(currentComposer))
    val context = LocalContext.current
    // Remembered without keys, so the controller is built once per composition; the navigator,
    // content and startup collector are all keyed on it.
    val navController = remember {
        H1.E_2(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    val navigator = remember(navController) { DeepLinkNavigator(navController) }
    val scaffoldState = rememberScaffoldState()
    // Gets StartupState.state itself, not its value, so later changes of the startup gate reach
    // the content.
    val content = remember(navController) { ScanScreenContent(navController, navigator, M.L1_2(scaffoldState), StartupState.state) }
    LaunchedEffect(navController) { StartupCollector(navController).collect() }
    // Keyed on Unit, so this effect and the flag watcher each start once when AppRoot enters
    // composition.
    LaunchedEffect(Unit) { DelayedStartup.run() }
    LaunchedEffect(Unit) {
        // A notification tap not handled before opens the paywall with its bonus, once: the flag is lowered for the next tap.
        ScannerState.flag.collect { raised ->
            if (raised) {
                ScannerState.flag.value = false
                PaywallNavigator.get().open("notification")
            }
        }
    }
    Scaffold(scaffoldState = scaffoldState) { padding -> content(padding, Q.o_2(currentComposer), 0) }
}
