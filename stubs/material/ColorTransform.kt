// ElevationOverlay (invented name, as Java code holds it): plain stand-in for material's ElevationOverlay, colour in and out as packed longs.
package material

interface ColorTransform {
    fun transform(color: Long, level: Float, composer: runtime.Composer, changed: Int): Long
}
