// Coil RealMemoryCache (minified): plain holder of the strong and weak caches; the app's image loader uses Coil's own memory cache.
package O2

class a_2(val strongMemoryCache: c_2, val weakMemoryCache: app.loader.MigrationContainer)
