// ViewModelInitializer (minified): holds the class and initializer that the real androidx.lifecycle.viewmodel initializer factory takes.
package E1

import kotlin.reflect.KClass

class f_2(@JvmField val clazz: KClass<*>, @JvmField val initializer: Function1<*, *>)
