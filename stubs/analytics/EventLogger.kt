// Crashlytics analytics event logger interface (invented name): plain interface; Crashlytics is not served, so no public API to hand on to.
package analytics

import android.os.Bundle

interface EventLogger {
    fun logEvent(bundle: Bundle?)
}
