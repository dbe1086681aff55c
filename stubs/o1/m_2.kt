// SoftwareKeyboardControllerCompat (androidx.core, minified): plain stand-in holding the view it was made for in s.
package o1

class m_2(@JvmField var s: android.view.View?)
