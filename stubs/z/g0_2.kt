// LimitedWindowInsets (minified): window insets limited to some sides, handing on to the real WindowInsets.only.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/**
 * Side bits matching none of the six masks, such as 0, make reduce throw instead of giving empty
 * insets.
 */
class g0_2(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

// The side bits as the public sides: 9 start, 6 end, 10 left, 5 right, 16 top, 32 bottom.
private fun sidesOf(bits: Int): WindowInsetsSides =
    listOf(
        9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End, 10 to WindowInsetsSides.Left,
        5 to WindowInsetsSides.Right, 16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom,
    ).filter { (mask, _) -> bits and mask == mask }.map { it.second }.reduce { a, b -> a + b }
