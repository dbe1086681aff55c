// LocalViewModelStoreOwner (minified): reads the real androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.
package F1

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: Q.o_2): ViewModelStoreOwner? {
        return M.ComposeBridge.value<ViewModelStoreOwner?>(composer) { LocalViewModelStoreOwner.current }
    }
}
