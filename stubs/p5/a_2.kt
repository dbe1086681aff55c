// Coil EmptyStrongMemoryCache (minified, merged): plain stand-in that holds nothing.
package p5

class a_2(@JvmField val kind: Int) : O2.c_2
