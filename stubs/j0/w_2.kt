// Color (minified, boxed): a packed colour; `a` is its value, as androidx.compose.ui.graphics.Color holds it; the companion hands on to the real Color.
package j0

import androidx.compose.ui.graphics.Color

class w_2(@JvmField val a: Long) {
    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is w_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        val b: Long = Color.DarkGray.value.toLong()
        val c: Long = Color.Gray.value.toLong()
        val e: Long = Color.White.value.toLong()

        @JvmStatic
        fun b(color: Long, alpha: Float): Long = graphics.ColorValues.withAlpha(color, alpha)
    }
}
