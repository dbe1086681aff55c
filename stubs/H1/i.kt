// NavBackStackEntry (minified): wrapper handing on to the real androidx.navigation.NavBackStackEntry; `g` gives its arguments.
package H1

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

class i(@JvmField val entry: NavBackStackEntry) {
    fun g(): Bundle? = entry.arguments
}
