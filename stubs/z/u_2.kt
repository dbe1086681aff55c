// BoxScope (minified): the real androidx.compose.foundation.layout.BoxScope.
package z

typealias u_2 = androidx.compose.foundation.layout.BoxScope
