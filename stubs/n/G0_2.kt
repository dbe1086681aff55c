// Coil ComponentRegistry (minified): wrapper handing on to the served coil3.ComponentRegistry built from the five component lists.
package n

import coil3.ComponentRegistry
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class G0_2(
    interceptors: List<Any?>,
    mappers: List<Any?>,
    keyers: List<Any?>,
    fetcherFactories: List<Any?>,
    decoderFactories: List<Any?>,
) {
    val registry: ComponentRegistry = ComponentRegistry.Builder().apply {
        interceptors.forEach { add(it as coil3.intercept.Interceptor) }
        mappers.forEach { val p = it as Pair<coil3.map.Mapper<Any, *>, KClass<Any>>; add(p.first, p.second) }
        keyers.forEach { val p = it as Pair<coil3.key.Keyer<Any>, KClass<Any>>; add(p.first, p.second) }
        fetcherFactories.forEach { val p = it as Pair<coil3.fetch.Fetcher.Factory<Any>, KClass<Any>>; add(p.first, p.second) }
        decoderFactories.forEach { add(it as coil3.decode.Decoder.Factory) }
    }.build()
}
