// ContextCompat (androidx.core, minified): hands on to the served androidx.core.content.ContextCompat.
package e1

import android.content.Context
import androidx.core.content.ContextCompat

object b_2 {
    @JvmStatic
    fun <T : Any> b(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
