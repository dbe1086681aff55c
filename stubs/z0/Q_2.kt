// Placeable (minified): a measured child; `r` and `s` are its width and height, handing on to the real androidx.compose.ui.layout.Placeable.
package z0

/**
 * Width and height are copied once at construction, while Compose's Placeable reports its size
 * from each new measure.
 */
open class Q_2(val real: androidx.compose.ui.layout.Placeable) {
    @JvmField val r: Int = real.width
    @JvmField val s: Int = real.height
}
