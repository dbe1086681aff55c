// Coil fetcher factory merged by the minifier (minified): plain stand-in type; nothing registers it.
package b4

class w_2(@JvmField val kind: Int)
