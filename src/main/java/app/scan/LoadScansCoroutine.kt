/*
 * Coroutine body that passes repository.items and an s_2 collector, built from a new list and
 * scanSession, to K_2.i, then finishes with A_2.a. label is set to 1 before that call, so a run
 * resumed after suspension goes straight to completion. Any other label throws
 * IllegalStateException.
 */
package app.scan

import I1.s_2
import R5.A_2
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import app.interop.helpers.f4
import java.util.ArrayList
import kotlin.coroutines.Continuation
import r6.K_2

class LoadScansCoroutine(
    @JvmField val repository: InteractionSource,
    @JvmField val scanSession: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : W5.i(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        LoadScansCoroutine(repository, scanSession, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Continuation<Any?>) as LoadScansCoroutine).invokeSuspend(A_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = V5.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                f4.b(result)
                // A fresh list is created on every label 0 run, so entries from an earlier run are
                // not carried into the new collector.
                val list = ArrayList<Any?>()
                val flow: K_2 = repository.items
                val collector = s_2(list, scanSession)
                label = 1
                if (K_2.i(flow, collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> f4.b(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return A_2.a
    }
}
