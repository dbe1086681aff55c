// RowScope (minified): the real androidx.compose.foundation.layout.RowScope.
package z

typealias r0_2 = androidx.compose.foundation.layout.RowScope
