// Candidate with a size (minified): library-internal, no public API to hand on to; plain stand-in; nothing reaches TaskFunction0's case that reads it.
package H5

class c_2(@JvmField val a: Size) {
    class Size(@JvmField val k: Int)
}
