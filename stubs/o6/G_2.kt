// o6.G_2: kotlinx.coroutines.Dispatchers (minified name); hands on the served Default dispatcher.
package o6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object G_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
