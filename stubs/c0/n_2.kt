// Modifier.Node (minified): a real androidx.compose.ui.Modifier.Node whose attach calls `n0`, detach calls `a0`, and `j0` is its coroutine scope.
package c0

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

abstract class n_2 : Modifier.Node() {
    fun j0(): CoroutineScope = coroutineScope

    open fun a0() {}
    open fun n0() {}
    open fun o0() {}
    open fun p0() {}

    override fun onAttach() = n0()

    override fun onDetach() = a0()
}
