// InfiniteRepeatableSpec constructor (minified): builds the real androidx.compose.animation.core.InfiniteRepeatableSpec.
package t

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset

/**
 * The offset is always a millisecond Delay, while the library's StartOffset can also fast-forward.
 */
@Suppress("UNCHECKED_CAST")
fun F_2(animation: DurationBasedAnimationSpec<*>, repeatMode: RepeatMode, initialStartOffset: Int): InfiniteRepeatableSpec<Any?> =
    InfiniteRepeatableSpec(animation as DurationBasedAnimationSpec<Any?>, repeatMode, StartOffset(initialStartOffset))
