// Dp (minified, boxed): a dp value; `r` is its float, as androidx.compose.ui.unit.Dp holds it.
package W0

class e(@JvmField val r: Float) {
    val dp: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(r)

    /**
     * IEEE ==, unlike Dp: NaN is unequal to itself, 0.0 equals -0.0.
     */
    override fun equals(other: Any?): Boolean = other is e && other.r == r

    override fun hashCode(): Int = r.hashCode()
}
