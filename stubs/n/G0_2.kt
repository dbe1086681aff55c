// Coil ComponentRegistry (minified): plain holder of the five component lists; nothing builds components from it.
package n

class G0_2(
    val interceptors: List<Any?>,
    val mappers: List<Any?>,
    val keyers: List<Any?>,
    val fetcherFactories: List<Any?>,
    val decoderFactories: List<Any?>,
)
