// SoftwareKeyboardControllerCompat (androidx.core, minified): wrapper that makes the served androidx.core.view.SoftwareKeyboardControllerCompat for the view; s holds the view it was made for.
package o1

class m_2(view: android.view.View) {
    @JvmField var s: android.view.View? = view
    @JvmField val real = androidx.core.view.SoftwareKeyboardControllerCompat(view)
}
