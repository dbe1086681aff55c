// State (invented name): typealias of the real androidx.compose.runtime.State.
package runtime

typealias State<T> = androidx.compose.runtime.State<T>
