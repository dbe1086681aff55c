// SplineBasedFloatDecayAnimationSpec (invented name): the real androidx.compose.animation.SplineBasedFloatDecayAnimationSpec.
package animation

typealias SplineDecay = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
