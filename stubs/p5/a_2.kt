// Coil EmptyStrongMemoryCache (minified, merged): library-internal, no public API to hand on to; plain marker that O2.a_2 turns into a served MemoryCache without strong references.
package p5

class a_2(@JvmField val kind: Int) : O2.c_2
