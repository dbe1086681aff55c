/*
 * Coroutine body that builds an app.main.BitmapLoadTask from the view model's link, width and
 * height and passes it to y_2.E with v6.e.t. It returns whatever that call yields. If the call
 * returns the suspended marker, label 1 makes the resumed run return the delivered result as the
 * coroutine's value.
 */
package app.ocr

import R5.A_2
import app.interop.helpers.f4
import kotlin.coroutines.Continuation
import o6.y_2

class FetchScanResultCoroutine(
    @JvmField val viewModel: RecognitionViewModel,
    completion: Continuation<Any?>?,
) : W5.i(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        FetchScanResultCoroutine(viewModel, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Continuation<Any?>) as FetchScanResultCoroutine).invokeSuspend(A_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = V5.a_2.COROUTINE_SUSPENDED
        // outcome starts as the incoming result, so the label 1 path returns the resumed value
        // unchanged.
        var outcome = result
        when (label) {
            0 -> {
                f4.b(result)
                val viewModel = this.viewModel
                val link = viewModel.link
                label = 1
                outcome = y_2.E(
                    app.main.BitmapLoadTask(link, viewModel.width, viewModel.height),
                    v6.e.t,
                    this,
                )
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> f4.b(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
