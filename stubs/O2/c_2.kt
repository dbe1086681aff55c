// Coil StrongMemoryCache (minified): plain stand-in type; the app's image loader uses Coil's own memory cache.
package O2

interface c_2
