// Coil image-loader extras keys (minified): hands on to the served coil3 transition factory key.
package T2

import coil3.Extras
import coil3.request.transitionFactory

object d_2 {
    @JvmField
    val a: Extras.Key<*> = Extras.Key.transitionFactory
}
