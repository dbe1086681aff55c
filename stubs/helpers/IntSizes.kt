// IntSize(width, height) (invented name): packs a size as the real androidx.compose.ui.unit.IntSize does.
package helpers

object IntSizes {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize(width, height).packedValue
}
