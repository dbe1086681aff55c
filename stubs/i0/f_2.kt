// Size (minified): reads the height (`b`) and width (`d`) of a packed androidx.compose.ui.geometry.Size.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package i0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic fun b(packed: Long): Float = Size(packed).height
    @JvmStatic fun d(packed: Long): Float = Size(packed).width
}
