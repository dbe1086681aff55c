// Material Typography (minified): wrapper handing on to the real androidx.compose.material.Typography.
package M

import androidx.compose.material.Typography

class H2_2(@JvmField val typography: Typography) {
    val f: K0.O get() = K0.O(typography.h6)
    val g: K0.O get() = K0.O(typography.subtitle1)
    val j: K0.O get() = K0.O(typography.body2)
}
