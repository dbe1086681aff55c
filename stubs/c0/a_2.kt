// ComposedModifierKt (minified): composed and materialize, handing on to the real androidx.compose.ui composed modifiers.
package c0

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier = modifier.composed {
        (factory as Function3<Any?, Any?, Any?, Any?>).invoke(this, Q.o_2(currentComposer), 0) as Modifier
    }

    @JvmStatic
    fun d(composer: Q.o_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}
