// Placeable (invented name): a measured child with its width and height, handing on to the real androidx.compose.ui.layout.Placeable.
package measurement

class Placeable(real: androidx.compose.ui.layout.Placeable) : z0.Q_2(real) {
    /**
     * Copied once, so a later re-measure of the real placeable is not seen.
     */
    @JvmField val width: Int = real.width
    @JvmField val height: Int = real.height
}
