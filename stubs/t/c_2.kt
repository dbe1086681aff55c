// Animatable of a float (minified): wrapper handing on to the real androidx.compose.animation.core.Animatable.
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

@Suppress("UNCHECKED_CAST")
class c_2(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    fun d(): Any? = animatable.value

    suspend fun c(targetValue: Float, animationSpec: AnimationSpec<*>) =
        animatable.animateTo(targetValue, animationSpec as AnimationSpec<Float>)
}
