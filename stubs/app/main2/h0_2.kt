// Selectable item wrapper (minified library class): plain stand-in holding the item in a.
package app.main2

class h0_2(@JvmField val a: Any?)
