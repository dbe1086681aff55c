// Compose KeyEvent (minified boxed value class): wrapper of the served androidx.compose.ui.input.key.KeyEvent; a is its nativeKeyEvent.
package t0

class c_2(val real: androidx.compose.ui.input.key.KeyEvent) {
    val a: android.view.KeyEvent get() = real.nativeKeyEvent
}
