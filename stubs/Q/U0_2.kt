// State (minified, used without type argument): typealias of the real androidx.compose.runtime.State.
package Q

typealias U0_2 = androidx.compose.runtime.State<Any?>
