// LazyItemScope (Compose foundation, minified): typealias of the real androidx.compose.foundation.lazy.LazyItemScope.
package A

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
