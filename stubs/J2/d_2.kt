// Coil DiskCache (minified): hands on to the served coil3.disk.DiskCache.
package J2

typealias d_2 = coil3.disk.DiskCache
