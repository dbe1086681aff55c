// View focus interop helpers (minified): the embedded view, its rectangle in the host view and descendant checks, through the Android view APIs Compose UI uses.
package Z0

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object k_2 {
    @JvmStatic
    fun a(view: View, other: View): Boolean {
        var parent = other.parent
        while (parent != null) {
            if (parent === view) return true
            parent = parent.parent
        }
        return false
    }

    @JvmStatic
    fun b(focusOwner: Any?, hostView: View, view: View): Rect =
        Rect().also {
            view.getDrawingRect(it)
            (hostView as ViewGroup).offsetDescendantRectToMyCoords(view, it)
        }

    @JvmStatic
    fun c(holder: o_2): View = holder.view
}
