package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Runs a plain composable on the real composer that the wrapper holds. */
@Suppress("UNCHECKED_CAST")
internal fun Q.o_2.show(changed: Int = 1, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit)(composer, changed)
}

/** Runs a composable lambda that takes the composer wrapper and the changed flags. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun callComposerLambda(content: Any?) {
    (content as (Any?, Any?) -> Any?)(Q.o_2(currentComposer), 0)
}
