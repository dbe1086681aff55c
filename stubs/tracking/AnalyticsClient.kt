// Tracker client (Amplitude analytics-android setup): thin wrapper handing on to the served com.amplitude.android.Amplitude.
package tracking

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

class AnalyticsClient(val app: Context, apiKey: String) {
    val tracker: Tracker = Tracker(Amplitude(Configuration(apiKey, app.applicationContext)))
}
