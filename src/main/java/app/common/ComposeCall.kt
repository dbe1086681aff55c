package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Runs a plain composable from decompiled code, on the real composer the stand-in wraps. */
@Suppress("UNCHECKED_CAST")
internal fun Q.o_2.show(changed: Int = 1, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit)(composer, changed)
}

/** Runs a decompiled composable lambda, one that takes the composer stand-in and the changed flags. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun callDecompiled(content: Any?) {
    (content as (Any?, Any?) -> Any?)(Q.o_2(currentComposer), 0)
}
