// Crashlytics analytics event logger interface (invented name): plain stand-in, Crashlytics is not served.
package analytics

import android.os.Bundle

interface EventLogger {
    fun logEvent(bundle: Bundle?)
}
