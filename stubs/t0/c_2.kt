// Compose KeyEvent (minified boxed value class): plain holder of the wrapped android.view.KeyEvent in a, as the real androidx.compose.ui.input.key.KeyEvent holds nativeKeyEvent.
package t0

class c_2(@JvmField val a: android.view.KeyEvent)
