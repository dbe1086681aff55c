// Horizontal slide offset of the animation library's slideIn/slideOutHorizontally (minified lambda): the real IntOffset from the width.
package I1

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class E_2(@JvmField val kind: Int, @JvmField val offsetX: (Any?) -> Any?) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(offsetX(size.width) as Int, 0)
}
