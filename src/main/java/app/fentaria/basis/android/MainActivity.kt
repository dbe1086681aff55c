/*
 * Entry activity that installs the splash screen, sets Compose content to AppContent and sends
 * both launch and new intents to AppState's notification handling. Deep links whose host contains
 * "deeplink.example" are logged to analytics, tagged with the callback that received them.
 * Configuration changes refresh AppState's languages.
 */
package app.fentaria.basis.android

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import app.fentaria.scan.Analytics2
import app.main.AppContent
import app.main.AppState
import app.main2.AppCompose
import app.main2.keepSplashScreen

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate, which is why super is called inside
        // setUpContent rather than here.
        val core = installSplashScreen()
        if (AppCompose.canShowOnboarding) {
            // Only while onboarding can be shown, the splash stays on screen until
            // keepSplashScreen reads false.
            core.setKeepOnScreenCondition { keepSplashScreen }
        }
        setUpContent(savedInstanceState)
        logDeeplink(intent, "onCreate")
    }

    private fun setUpContent(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        AppState.mainActivity = this

        // The listener returns the insets unchanged, so it consumes nothing and child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets -> insets }

        setContent {
            AppContent()
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        logDeeplink(intent, "onNewIntent")
    }

    private fun handleIntent(intent: Intent) {
        AppState.handleNotificationIntent(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppState.updateLanguages(newConfig)
    }

    companion object {

        private fun logDeeplink(intent: Intent, tag: String) {
            // Each null check guards the !! that follows it, so a URI without data or host is
            // skipped without logging.
            if (
                intent.data != null &&
                intent.data!!.host != null &&
                intent.data!!.host!!.contains("deeplink.example")
            ) {
                Analytics2.instance.logEvent(
                    "Deeplink",
                    mapOf("deeplink" to intent.data.toString(), "tag" to tag)
                )
            }
        }
    }
}
