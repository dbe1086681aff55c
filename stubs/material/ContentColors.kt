// LocalContentColor holder (invented name, as Java code holds it): M.T_2, which provides to the real androidx.compose.material.LocalContentColor.
package material

object ContentColors {
    @JvmField val LocalContentColor: M.T_2 = M.T_2.a
}
