// Focus node of an embedded Android view (minified, internal to Compose UI): a real Modifier.Node holding the embedded view and its focused child.
package Z0

import android.view.View
import androidx.compose.ui.Modifier

abstract class o_2 : Modifier.Node() {
    abstract val view: View
    var E: View? = null
}
