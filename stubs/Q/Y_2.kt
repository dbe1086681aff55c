// MutableState (minified, untyped: MutableState<Any?>; for a typed one use runtime.MutableState<T>): typealias of the real androidx.compose.runtime.MutableState.
package Q

typealias Y_2 = runtime.MutableState<Any?>
