// Document scanner client (ML Kit GmsDocumentScannerImpl, minified): plain stand-in, the scanner belongs to Play services.
package w5

import android.os.SystemClock
import android.util.Log
import app.paywall2.d5_2
import com.google.android.gms.common.Feature
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils

class b_2(@JvmField val r: v5.b_2) {
    @JvmField val s: Array<Feature> = arrayOf(
        OptionalModuleUtils.FEATURE_DOCSCAN_DETECT,
        OptionalModuleUtils.FEATURE_DOCSCAN_CROP,
        OptionalModuleUtils.FEATURE_DOCSCAN_ENHANCE,
    )
    @JvmField val t: v5.b_2 = r
    @JvmField val u: c_2 = c_2()

    fun b(error: d5_2, startTimeMs: Long, startTimeMillis: Long) {
        Log.d(
            "GmsDocumentScannerImpl",
            "scan failed: $error after ${SystemClock.elapsedRealtime() - startTimeMs} ms (started at $startTimeMillis)",
        )
    }

    companion object {
        @JvmField var w: Boolean = false
        @JvmField var x: Int = 0
    }
}
