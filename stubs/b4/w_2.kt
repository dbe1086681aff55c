// Coil network fetcher factory merged by the minifier (minified): its library is not among the served jars, so no public API to hand on to; plain type, nothing registers it.
package b4

class w_2(@JvmField val kind: Int)
