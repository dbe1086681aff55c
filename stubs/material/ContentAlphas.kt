// LocalContentAlpha holder (invented name, as Java code holds it): M.S_2, which provides to the real androidx.compose.material.LocalContentAlpha.
package material

object ContentAlphas {
    @JvmField val LocalContentAlpha: M.S_2 = M.S_2.a
}
