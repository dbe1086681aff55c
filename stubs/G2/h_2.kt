// Coil ImageLoader.Builder lambda (minified, merged): same class as the first-commit app.loader.ServiceLoaderProvider.
package G2

typealias h_2 = app.loader.ServiceLoaderProvider
