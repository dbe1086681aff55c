// Coil RealImageLoader.Options (minified): same class as the first-commit app.loader.ImageLoaderOptions.
package G2

typealias k_2 = app.loader.ImageLoaderOptions
