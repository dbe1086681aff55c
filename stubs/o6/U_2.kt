// o6.U_2: kotlinx.coroutines.GlobalScope (minified name); hands on the served GlobalScope.
package o6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

object U_2 {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val r: CoroutineScope = GlobalScope
}
