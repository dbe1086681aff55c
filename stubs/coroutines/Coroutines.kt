// coroutines.Coroutines: kotlinx.coroutines builders under an invented name; hands on to o6.y_2 (served kotlinx.coroutines).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Coroutines {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        o6.y_2.v(scope, context, start, block, mask)
}
