// v6.e: kotlinx.coroutines.scheduling.DefaultIoScheduler (minified name); hands on the served IO dispatcher.
package v6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO

object e {
    @JvmField
    val t: CoroutineDispatcher = Dispatchers.IO
}
