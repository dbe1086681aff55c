// Document scanner log event (ML Kit logging, minified): plain stand-in.
package i2

class c_2(@JvmField val a: A3.d_2)
