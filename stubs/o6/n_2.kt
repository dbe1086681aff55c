// o6.n_2: kotlinx.coroutines.CompletableDeferred (minified name, complete minified to U); extends the served interface.
package o6

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface n_2<T> : CompletableDeferred<T> {
    fun U(value: T): Boolean = complete(value)
}
