/*
 * Acts as a one-argument function whose meaning of f1, f2 and the argument depends on caseId. Case
 * 0 collects contacts for ContactsLookup, case 2 fills a lazy list, case 3 registers a lifecycle
 * observer, case 5 switches the recognition language and the last case handles the keyboard Done
 * action. Only cases 0 and 3 return their own value.
 */
package app.fentaria.scan

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.Lifecycle
import app.ocr.RecognitionViewModel
import app.interop.entries.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Single-argument action whose behaviour is selected by caseId.
class SwitchAction(
    private val caseId: Int,
    private val f1: Any?,
    private val f2: Any?
) : (Any?) -> Any? {
    override fun invoke(invokedValue: Any?): Any? {
        when (caseId) {
            0 -> {
                invokedValue as Contact?
                (f1 as ArrayList<Contact?>).add(invokedValue)
                // ContactsLookup casts this to Boolean as its continue flag, so cancelling the
                // scope stops the scan after the current contact.
                return (f2 as CoroutineScope).isActive
            }

            1 -> {
                invokedValue as Throwable?
                (f1 as p6.d_2).t.removeCallbacks(f2 as Runnable)
            }

            2 -> {
                invokedValue as LazyListScope
                val keySelector = ListItemSelector(8)
                val typeSelector = ListItemSelector(9)
                val list = f1 as List<*>
                invokedValue.items(
                    list,
                    key = keySelector,
                    contentType = typeSelector
                ) { item ->
                    ItemRowContent(item, f2)
                }
            }

            3 -> {
                invokedValue as DisposableEffectScope
                val m = H1.l_2(f2 as MutableState<*>, 2)
                (f1 as Lifecycle).addObserver(m)
                // The returned object receives both the lifecycle and the observer, so the
                // DisposableEffect can detach it on disposal.
                return LifecycleObserverDisposal(6, f1, m)
            }

            4 -> {
                invokedValue as Throwable?
                (f1 as w6.c_2).f((f2 as w6.b_2).s)
            }

            5 -> {
                invokedValue as String
                (f2 as MutableState<Boolean>).value = false
                (f1 as RecognitionViewModel).apply {
                    // The language is set before reload so the reload uses the new value.
                    this.language = invokedValue
                    reload()
                }
            }

            else -> {
                invokedValue as KeyboardActionScope
                // An empty f1 skips the callback, but the default Done action still runs.
                if ((f1 as String).isNotEmpty())
                    (f2 as () -> Unit).invoke()
                invokedValue.defaultKeyboardAction(ImeAction.Done)
            }
        }
        // Every case without its own return yields Unit.
        return Unit
    }
}
