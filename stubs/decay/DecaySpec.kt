// DecayAnimationSpec from a float decay (invented name): hands on to the real androidx.compose.animation.core.generateDecayAnimationSpec.
package decay

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

fun DecaySpec(spec: FloatDecayAnimationSpec): DecayAnimationSpec<Float> = spec.generateDecayAnimationSpec()
