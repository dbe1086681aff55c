// Preconditions (Play services basement, minified): hands on to the served com.google.android.gms.common.internal.Preconditions.
package O3

import com.google.android.gms.common.internal.Preconditions

object z_2 {
    @JvmStatic
    fun a(message: String, condition: Boolean) = Preconditions.checkArgument(condition, message)
}
