/*
 * Works out where scaled content lands inside a container, so that a page can be drawn in a
 * canvas.
 */
package geometry

import android.graphics.Rect

object RectFitter {
    /** content scaled to fit inside container, aspect kept, centred, then moved by offsetX and offsetY; in the container's own coordinates, as a page canvas starts at its content corner. */
    fun fit(container: Rect, content: Rect, offsetX: Int, offsetY: Int): Rect {
        // The smaller ratio wins, so both sides fit. A 200x100 container and 50x50 content give
        // min(4, 2) = 2, a 100x100 result at left 50, top 0 when both offsets are zero.
        val scale = minOf(container.width().toFloat() / content.width(), container.height().toFloat() / content.height())
        // toInt truncates, so fractional sizes round down and can leave up to a pixel unused.
        val width = (content.width() * scale).toInt()
        val height = (content.height() * scale).toInt()
        val left = (container.width() - width) / 2 + offsetX
        val top = (container.height() - height) / 2 + offsetY
        return Rect(left, top, left + width, top + height)
    }
}
