// Coil singleton disk cache (minified): hands on to the served coil3.disk.DiskCache builder.
package J2

import coil3.disk.DiskCache
import okio.FileSystem

object e {
    @JvmField
    val a: Lazy<DiskCache> = lazy {
        DiskCache.Builder().directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache").build()
    }
}
