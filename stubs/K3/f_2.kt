// Play services version lookup (GoogleApiAvailabilityLight, minified): hands on to the served com.google.android.gms.common.GoogleApiAvailabilityLight.
package K3

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight

object f_2 {
    @JvmStatic
    fun a(context: Context): Int = GoogleApiAvailabilityLight.getInstance().getApkVersion(context)
}
