// Coil FetcherServiceLoaderTarget (minified): interface over the served coil3.util.FetcherServiceLoaderTarget (an internal Coil API, opted in here).
package S2

import coil3.annotation.InternalCoilApi
import coil3.util.FetcherServiceLoaderTarget

@OptIn(InternalCoilApi::class)
interface a_2<T : Any> : FetcherServiceLoaderTarget<T>
