// Offset(x, y) (invented name): packs an offset as the real androidx.compose.ui.geometry.Offset does.
package util

object Offsets {
    @JvmStatic
    fun offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
