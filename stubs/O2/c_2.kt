// Coil StrongMemoryCache (minified): library-internal interface, no public API to hand on to; plain type of A.x_2 and p5.a_2, which O2.a_2 turns into a served MemoryCache.
package O2

interface c_2
