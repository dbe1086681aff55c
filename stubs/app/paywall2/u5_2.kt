// WindowInsetsControllerCompat.Impl (androidx.core, minified): hands on to the served androidx.core.view.WindowInsetsControllerCompat.
package app.paywall2

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

open class u5_2(window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun a(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }

    fun b(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }
}
