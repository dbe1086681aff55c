// MutableInteractionSource (minified): hands on to the real androidx.compose.foundation.interaction.MutableInteractionSource; `a` is its interactions flow.
package y

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

class j_2(source: MutableInteractionSource = MutableInteractionSource()) : MutableInteractionSource by source {
    val a: Flow<Interaction> get() = interactions
}
