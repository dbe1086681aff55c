// IntSize (invented name, boxed): a packed size as Java code holds it; width in the upper and height in the lower 32 bits, as androidx.compose.ui.unit.IntSize packs it.
package units

/**
 * Unlike Compose's IntSize, this keeps only the packed value and equality, with no width or height
 * getters.
 */
class IntSize(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is IntSize && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()
}
