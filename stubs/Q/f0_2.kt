// Snapshot MutableState returned by mutableStateOf (minified): typealias of the real androidx.compose.runtime.MutableState, as Q.Y_2.
package Q

typealias f0_2 = Y_2
