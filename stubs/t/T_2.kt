// RepeatMode (minified): typealias of the real androidx.compose.animation.core.RepeatMode.
package t

typealias T_2 = androidx.compose.animation.core.RepeatMode
