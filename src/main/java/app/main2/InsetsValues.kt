/*
 * Moves window insets from measurement to readers: InsetsUpdate writes a fresh InsetsValues into
 * InsetsDefaults.ZeroPadding, which the web preview collects, and InsetsRecompose runs
 * InsetsDefaults.Content again.
 */
package app.main2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow

/** Window insets in dp: the system bars on each side, and the bottom of the keyboard. */
data class InsetsValues(val left: Float, val top: Float, val right: Float, val bottom: Float, val imeBottom: Float) {
    val statusBarHeight: Dp get() = top.dp
    /**
     * Truncates toward zero, so 47.8 becomes 47; unlike statusBarHeight, it is a plain Int, not a
     * Dp.
     */
    val navigationBarHeight: Int get() = bottom.toInt()
    val imeHeight: Int get() = imeBottom.toInt()
}

/** Publishes newly measured insets to InsetsDefaults.ZeroPadding. */
class InsetsUpdate(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
    private val imeBottom: Float,
) : () -> Unit {
    /**
     * The cast requires ZeroPadding to be a MutableStateFlow; otherwise the update throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (InsetsDefaults.ZeroPadding as MutableStateFlow<InsetsValues>).value =
            InsetsValues(left, top, right, bottom, imeBottom)
    }
}

/** Recompose block of InsetsDefaults.Content: runs it again with the same changed flags. */
class InsetsRecompose(private val owner: InsetsDefaults, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Accepts either the wrapper or a raw Compose composer, wrapping the latter.
        val composer = o as? Q.o_2 ?: Q.o_2(o as androidx.compose.runtime.Composer)
        owner.Content(changed or 1, composer)
        return Unit
    }
}
