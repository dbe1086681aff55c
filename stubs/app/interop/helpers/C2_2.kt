// ViewModelKt of lifecycle-viewmodel-compose (minified): viewModel, calling the real androidx.lifecycle.viewmodel.compose.viewModel.
package app.interop.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object C2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modelClass: KClass<*>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Q.o_2): ViewModel {
        // The key is always null here, so there is one instance per class and owner.
        return M.ComposeBridge.value<ViewModel>(composer) { viewModel(modelClass as KClass<ViewModel>, owner, null, factory, extras) }
    }
}
