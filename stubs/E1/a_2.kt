// CreationExtras holder (minified): the real androidx.lifecycle.viewmodel.CreationExtras.Empty.
package E1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
