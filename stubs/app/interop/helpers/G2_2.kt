// Class name of a KClass (minified): the real kotlin.reflect.KClass qualified name.
package app.interop.helpers

import kotlin.reflect.KClass

object G2_2 {
    @JvmStatic
    fun a(clazz: KClass<*>): String? = clazz.qualifiedName
}
