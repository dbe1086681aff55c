// Coil RealImageLoader (minified): wrapper handing on to the served coil3.ImageLoader built from the options.
package G2

import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.request.ImageRequest
import app.loader.ImageLoaderOptions

class l_2(val options: ImageLoaderOptions) {
    val loader: ImageLoader = run {
        val defaults: ImageRequest.Defaults = options.defaults.defaults
        ImageLoader.Builder(options.application)
            .memoryCachePolicy(defaults.memoryCachePolicy)
            .diskCachePolicy(defaults.diskCachePolicy)
            .networkCachePolicy(defaults.networkCachePolicy)
            .memoryCache { options.memoryCacheLazy.value as coil3.memory.MemoryCache? }
            .diskCache { options.diskCacheLazy.value as DiskCache? }
            .components(options.componentRegistry.registry)
            .apply { extras.setAll(defaults.extras) }
            .logger(options.logger?.logger)
            .build()
    }
}
