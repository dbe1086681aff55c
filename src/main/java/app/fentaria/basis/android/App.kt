/*
 * Application subclass that, at process start, writes itself and a debuggable-build flag into the
 * shared AppState, loads languages from the current configuration and installs AppCompose. For
 * non-debuggable builds, when UriPrintDispatcher.previewDocument is a SubscriptionViewModel and no
 * id is stored under "firebaseAppInstanceId", it requests the Firebase app instance id
 * asynchronously and passes it on.
 */
package app.fentaria.basis.android

import android.app.Application
import android.content.pm.ApplicationInfo
import app.billing.SubscriptionViewModel
import app.fentaria.scan.Prefs
import app.main.AppState
import app.main.UriPrintDispatcher
import app.main2.AppCompose
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppState.app = this
        // A bitwise test of the manifest flag: this is true only when FLAG_DEBUGGABLE is set in
        // applicationInfo.flags.
        AppState.initialized = 0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        AppState.updateLanguages(this.resources.configuration)
        AppState.appCompose = AppCompose
        val analyticsProvider = UriPrintDispatcher.previewDocument
        // Non-debuggable builds fetch the Firebase app instance id once, if none is stored yet
        if (!AppState.initialized && analyticsProvider is SubscriptionViewModel) {
            val appInstanceId = Prefs.sp.getString("firebaseAppInstanceId", null)
            if (appInstanceId == null) {
                Firebase.analytics.appInstanceId.addOnSuccessListener { id ->
                    analyticsProvider.updateFirebaseAppInstanceId(id)
                }
            }
        }
    }
}
