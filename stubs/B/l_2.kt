// LazyGridItemScope (minified): the real androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package B

typealias l_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
