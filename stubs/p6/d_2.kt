// p6.d_2: kotlinx.coroutines.android.HandlerContext (minified name, internal upstream); wraps the served main dispatcher and its handler.
package p6

import android.os.Handler
import kotlinx.coroutines.MainCoroutineDispatcher

class d_2(@JvmField val t: Handler, dispatcher: MainCoroutineDispatcher) {
    @JvmField
    val w: MainCoroutineDispatcher = dispatcher.immediate
}
