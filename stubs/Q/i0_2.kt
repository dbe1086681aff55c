// CompositionLocalMap (minified): typealias of the real androidx.compose.runtime.CompositionLocalMap.
package Q

typealias i0_2 = androidx.compose.runtime.CompositionLocalMap
