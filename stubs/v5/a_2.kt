// Document scanner options builder (ML Kit GmsDocumentScannerOptions.Builder, minified): plain stand-in, the scanner belongs to Play services.
package v5

class a_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Int = 0
    @JvmField var c: IntArray = IntArray(0)
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false
}
