// IntSize(width, height) (minified): packs a size, handing on to the real androidx.compose.ui.unit.IntSize.
package app.interop.helpers

object E4_2 {
    @JvmStatic
    fun a(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize(width, height).packedValue
}
