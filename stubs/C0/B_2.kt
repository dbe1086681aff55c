// AndroidComposeView (minified): library-internal to Compose UI, no public API to hand on to; plain stand-in with the members its focus and apply-listener code reads.
package C0

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect

abstract class B_2(context: Context) : ViewGroup(context) {
    abstract val H0: EndApplyListeners
    abstract val focusOwner: FocusManager

    abstract fun v(): Rect?

    interface EndApplyListeners {
        fun j(listener: () -> Unit): Boolean
        fun c(listener: () -> Unit)
    }
}
