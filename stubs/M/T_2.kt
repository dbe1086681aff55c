// Material LocalContentColor holder (minified): provides values to the real androidx.compose.material.LocalContentColor.
package M

import androidx.compose.material.LocalContentColor

class T_2 {
    fun a(color: j0.w_2): Q.m0_2 = provides(color.a)

    fun provides(color: Long): Q.m0_2 = Q.m0_2(LocalContentColor provides ComposeBridge.color(color))

    companion object {
        @JvmField val a = T_2()
    }
}
