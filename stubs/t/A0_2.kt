// Lambda of the animation library's enter/exit transition (minified): holds the transition and its kind, as the callers build it.
package t

class A0_2(@JvmField val transition: x0_2, @JvmField val kind: Int)
