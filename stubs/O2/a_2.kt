// Coil RealMemoryCache (minified; internal upstream): hands on to the served coil3.memory.MemoryCache that MemoryCache.Builder builds, sized by the strong cache chosen.
package O2

/**
 * weakMemoryCache is ignored; size and strong references come only from an A.x_2.
 */
@Suppress("UNUSED_PARAMETER")
class a_2(strongMemoryCache: c_2, weakMemoryCache: app.loader.MigrationContainer) :
    coil3.memory.MemoryCache by coil3.memory.MemoryCache.Builder()
        .maxSizeBytes((strongMemoryCache as? A.x_2)?.maxSize ?: 0L)
        .strongReferencesEnabled(strongMemoryCache is A.x_2)
        .build()
