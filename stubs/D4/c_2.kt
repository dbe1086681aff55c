// Coil crossfade transition factory (minified, merged): hands on to the served coil3.transition.CrossfadeTransition.Factory.
package D4

import coil3.transition.CrossfadeTransition
import coil3.transition.Transition

class c_2(@Suppress("UNUSED_PARAMETER") kind: Int) : Transition.Factory by CrossfadeTransition.Factory()
