// Material LocalContentAlpha holder (minified): provides values to the real androidx.compose.material.LocalContentAlpha.
package M

import androidx.compose.material.LocalContentAlpha

class S_2 {
    fun a(alpha: Float): Q.m0_2 = provides(alpha)

    fun provides(alpha: Float): Q.m0_2 = Q.m0_2(LocalContentAlpha provides alpha)

    companion object {
        @JvmField val a = S_2()
    }
}
