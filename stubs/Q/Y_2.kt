// MutableState (minified, untyped: MutableState<Any?>): typealias of the real androidx.compose.runtime.MutableState.
package Q

typealias Y_2 = androidx.compose.runtime.MutableState<Any?>
