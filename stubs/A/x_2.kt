// Coil RealStrongMemoryCache (minified): library-internal, no public API to hand on to; holder of the size limit that O2.a_2 hands to the served MemoryCache.Builder.
package A

class x_2(val maxSize: Long, val weakMemoryCache: app.loader.MigrationContainer) : O2.c_2
