// FiniteAnimationSpec of a float (minified): typealias of the real androidx.compose.animation.core.FiniteAnimationSpec.
package t

typealias B_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
