// Coil ServiceLoaderComponentRegistry (minified): hands on to the served coil3.util.ServiceLoaderComponentRegistry.
package W2

import coil3.annotation.InternalCoilApi
import coil3.util.ServiceLoaderComponentRegistry

@OptIn(InternalCoilApi::class)
object e {
    @JvmField val a: Lazy<List<Any?>> = lazy { ServiceLoaderComponentRegistry.fetchers }
    @JvmField val b: Lazy<List<Any?>> = lazy { ServiceLoaderComponentRegistry.decoders }
}
