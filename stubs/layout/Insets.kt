// WindowInsetsHolder (invented name): the current system-bar insets, handing on to the real foundation-layout window insets through z.d_2.
package layout

import androidx.compose.foundation.layout.WindowInsets

class Insets(val insets: WindowInsets) {
    companion object {
        @JvmStatic
        fun current(composer: Q.o_2): Insets = Insets(z.d_2.f(composer).g)
    }
}
