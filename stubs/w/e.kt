// Orientation values (minified): the real androidx.compose.foundation.gestures.Orientation.
package w

import androidx.compose.foundation.gestures.Orientation

object e {
    @JvmField val t: Orientation = Orientation.Horizontal
}
