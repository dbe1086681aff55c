// Coil RealStrongMemoryCache (minified): plain holder of the size limit and weak cache; the app's image loader uses Coil's own memory cache.
package A

class x_2(val maxSize: Long, val weakMemoryCache: app.loader.MigrationContainer) : O2.c_2
