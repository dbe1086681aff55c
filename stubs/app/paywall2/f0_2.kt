// ContextCompat (minified app.paywall2.f0_2): hands on to the served androidx.core.content.ContextCompat.
package app.paywall2

import android.content.Context
import androidx.core.content.ContextCompat

object f0_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
