// W5.i: kotlin.coroutines.jvm.internal.SuspendLambda (minified name; internal upstream, so a thin subclass of the served Lambda running the same resume step).
package W5

import app.interop.helpers.f4
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Lambda

abstract class i(arity: Int, private val completion: Continuation<Any?>?) : Lambda<Any?>(arity), Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /**
     * Unlike the library, no intercepted continuation is released, and completion is resumed by a
     * direct call, not the library's loop.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { f4.a(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion!!.resumeWith(outcome)
    }
}
