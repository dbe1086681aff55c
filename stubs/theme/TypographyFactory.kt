// Typography initializer of the theme (invented name): builds the real androidx.compose.material.Typography, wrapped as M.H2_2.
package theme

import androidx.compose.material.Typography

class TypographyFactory(@JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? = M.H2_2(Typography())
}
