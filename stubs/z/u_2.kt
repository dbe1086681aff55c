// BoxWithConstraintsScope (minified): the real androidx.compose.foundation.layout.BoxWithConstraintsScope with its max height (`a`) and max width (`b`) in dp as Float; wrap a real scope with `of`.
package z

import androidx.compose.foundation.layout.BoxWithConstraintsScope

interface u_2 : BoxWithConstraintsScope {
    fun a(): Float = maxHeight.value
    fun b(): Float = maxWidth.value
    fun maxHeight(): Float = maxHeight.value
    fun maxWidth(): Float = maxWidth.value

    companion object {
        @JvmStatic
        fun of(scope: BoxWithConstraintsScope): u_2 = scope as? u_2 ?: object : u_2, BoxWithConstraintsScope by scope {}
    }
}
