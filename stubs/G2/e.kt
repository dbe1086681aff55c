// Coil EventListener.Factory holder (minified): hands on to the served coil3.EventListener.Factory.NONE.
package G2

import coil3.EventListener

object e {
    @JvmField
    val a: EventListener.Factory = EventListener.Factory.NONE
}
