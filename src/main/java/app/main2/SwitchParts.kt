/*
 * Parts of SwitchRow: two effects that keep a local checked state and the caller's checked value
 * in step, a restart block that reruns SwitchRow with the same arguments, and the thumb's empty
 * content.
 */
package app.main2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Effect of SwitchRow: reports a local toggle to onCheckedChange when it differs from checked. */
class NotifyCheckedChange(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checkedState: MutableState<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires checkedState to hold a Boolean.
        val current = checkedState.value as Boolean
        // Reports only a difference: a local true while checked is false calls
        // onCheckedChange(true); after SyncCheckedState copies checked in, the values match and
        // nothing is reported.
        if (current != checked) onCheckedChange(current)
    }
}

/** Effect of SwitchRow: takes a new checked value from the caller into the local state. */
class SyncCheckedState(
    private val checked: Boolean,
    private val checkedState: MutableState<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkedState.value = checked
    }
}

/** Reruns SwitchRow with the same arguments when its scope is invalidated. */
class ComposableRestart(
    private val modifier: c0.o_2,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Q.o_2, Int) -> Any? {
    override fun invoke(composer: Q.o_2, changed: Int): Any? {
        // flags is passed on with its low bit set, never cleared.
        SwitchRow(modifier, checked, onCheckedChange, composer, flags or 1)
        return Unit
    }
}

object SwitchThumb {
    /** The thumb is a plain surface with nothing inside. */
    val content: Y.b_2 = Y.b_2(1812004339, { _: Any?, _: Any? -> Unit }, false)
}
