// FontWeight (invented name): wrapper handing on to the real androidx.compose.ui.text.font.FontWeight.
package font

class FontWeight(@JvmField val real: androidx.compose.ui.text.font.FontWeight) {
    val weight: Int get() = real.weight

    override fun equals(other: Any?): Boolean = other is FontWeight && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField val NORMAL = FontWeight(androidx.compose.ui.text.font.FontWeight.Normal)
    }
}
