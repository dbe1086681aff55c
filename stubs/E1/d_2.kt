// InitializerViewModelFactory constructor (minified): builds the real factory through androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder.
package E1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun d_2(vararg initializers: f_2): ViewModelProvider.Factory =
    InitializerViewModelFactoryBuilder().apply {
        for (it in initializers) addInitializer(it.clazz as KClass<ViewModel>, it.initializer as CreationExtras.() -> ViewModel)
    }.build()
