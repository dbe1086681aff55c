/*
 * Coroutine body that finishes in one pass without suspending. It takes the default locale's
 * language and stores it as the view model's language only if SupportedLanguages.languages
 * contains it; otherwise the current language is left unchanged.
 */
package app.ocr

import R5.A_2
import app.interop.helpers.f4
import java.util.Locale
import kotlin.coroutines.Continuation

class UpdateLanguageCoroutine(
    @JvmField val viewModel: RecognitionViewModel,
    completion: Continuation<Any?>?,
) : W5.i(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        UpdateLanguageCoroutine(viewModel, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutine = create(scope, continuation as Continuation<Any?>) as UpdateLanguageCoroutine
        val unit = A_2.a
        // The result of invokeSuspend is discarded and A_2.a is returned. This holds because the
        // body has no suspension point and always returns A_2.a.
        coroutine.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        f4.b(result)
        val displayLanguage = Locale.getDefault().language
        // Keep only the base language, e.g. "pt" out of "pt-BR"
        val language = m6.j_2.L(displayLanguage, "-")
        if (SupportedLanguages.languages.contains(language)) {
            viewModel.language = language
        }
        return A_2.a
    }
}
