// ColumnScope (minified, merged with its instance): a ColumnScope handing on to the real androidx.compose.foundation.layout.ColumnScopeInstance; wrap a real scope with `of`.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package z

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

interface y_2 : ColumnScope {
    companion object {
        @JvmField val a: y_2 = object : y_2, ColumnScope by ColumnScopeInstance {}

        @JvmStatic
        fun of(scope: ColumnScope): y_2 = scope as? y_2 ?: object : y_2, ColumnScope by scope {}
    }
}
