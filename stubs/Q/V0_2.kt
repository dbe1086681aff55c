// ProvidableCompositionLocal (minified): wrapper handing on to the real androidx.compose.runtime.ProvidableCompositionLocal.
package Q

class V0_2(val local: androidx.compose.runtime.ProvidableCompositionLocal<*>) {
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): m0_2 = m0_2((local as androidx.compose.runtime.ProvidableCompositionLocal<Any?>).provides(value))
    fun provides(value: Any?): m0_2 = a(value)
}
