// r6.O: kotlinx.coroutines.flow.SharingStarted.Companion (minified name); hands on the served Eagerly strategy.
package r6

import kotlinx.coroutines.flow.SharingStarted

object O {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly
}
