// LimitedWindowInsets (minified): window insets limited to some sides, handing on to the real WindowInsets.only.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class g0_2(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(WindowInsetsSides(sides))
