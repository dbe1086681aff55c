// MutableState (minified, used without type argument): typealias of the real androidx.compose.runtime.MutableState.
package Q

typealias Y_2 = runtime.MutableState<Any?>
