/*
 * Aspect checks on a rect. A square counts as portrait and never as wide, so the two results are
 * always opposite.
 */
package orientation

import android.graphics.Rect

object OrientationUtil {
    fun isWide(rect: Rect): Boolean = rect.width() > rect.height()

    fun isPortrait(rect: Rect): Boolean = rect.width() <= rect.height()
}
