// Document scanner options (ML Kit GmsDocumentScannerOptions, minified): plain stand-in, the scanner belongs to Play services.
package v5

class b_2(builder: a_2) {
    @JvmField val a: Boolean = builder.a
    @JvmField val b: Int = builder.b
    @JvmField val c: IntArray = builder.c
    @JvmField val d: Boolean = builder.d
    @JvmField val e: Boolean = builder.e
    @JvmField val f: Boolean = builder.f
    @JvmField val g: Boolean = builder.g
}
