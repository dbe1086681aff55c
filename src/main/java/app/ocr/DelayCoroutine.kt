/*
 * Coroutine body that calls y_2.j with 3000L and then completes with A_2.a. The label field
 * records whether that call has already been made, so a resume goes to the finishing step.
 */
package app.ocr

import R5.A_2
import app.interop.helpers.f4
import kotlin.coroutines.Continuation
import o6.y_2

class DelayCoroutine(arity: Int, completion: Continuation<Any?>?) : W5.i(arity, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = DelayCoroutine(2, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Continuation<Any?>) as DelayCoroutine).invokeSuspend(A_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = V5.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                f4.b(result)
                // label is set before the call so that, if y_2.j returns the suspended marker, the
                // resumed invokeSuspend takes the label 1 branch instead of starting over.
                label = 1
                if (y_2.j(3000L, this) === suspended) {
                    return suspended
                }
            }

            1 -> f4.b(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return A_2.a
    }
}
