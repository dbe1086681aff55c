// WindowInsetsControllerCompat.Impl26 (androidx.core, minified): hands on to the served androidx.core.view.WindowInsetsControllerCompat through app.paywall2.u5_2.
package o1

class h0_2(window: android.view.Window) : app.paywall2.u5_2(window)
