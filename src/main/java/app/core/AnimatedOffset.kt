/*
 * Turns an animated Float into a vertical IntOffset: x stays 0 and y is rounded, so 12.6f gives
 * (0, 13).
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Vertical offset that follows an animated value, for Modifier.offset. */
class AnimatedOffset(private val value: State<*>, private val kind: Int) : (Any?) -> Any? {
    /**
     * value must hold a Float, otherwise the cast throws.
     */
    override fun invoke(density: Any?): Any? = IntOffset(0, (value.value as Float).roundToInt())
}
