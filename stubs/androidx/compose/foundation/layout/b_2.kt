// BoxScopeInstance (minified): a BoxScope whose `a` is align, handing on to the real androidx.compose.foundation.layout.BoxScopeInstance.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class b_2 private constructor() : BoxScope by BoxScopeInstance {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance as BoxScope) { modifier.align(alignment) }

    companion object {
        @JvmField val a = b_2()
    }
}
