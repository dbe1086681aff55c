// Optional module download (ML Kit OptionalModuleUtils, minified): hands on to the served com.google.mlkit.common.sdkinternal.OptionalModuleUtils.
package r5

import android.content.Context
import com.google.android.gms.common.Feature
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils

object h_2 {
    @JvmStatic
    fun b(context: Context, features: Array<Feature>) = OptionalModuleUtils.requestDownload(context, features)
}
