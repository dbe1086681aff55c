// o6.b0_2: kotlinx.coroutines.CompletableDeferredImpl (minified name, completeExceptionally minified to l); wraps the served CompletableDeferred.
package o6

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
class b0_2(deferred: CompletableDeferred<Any?> = CompletableDeferred()) : n_2<Any?>, CompletableDeferred<Any?> by deferred {
    fun l(exception: Throwable): Boolean = completeExceptionally(exception)
}
