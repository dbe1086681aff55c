// Ref.ObjectRef (Kotlin stdlib, minified): plain holder like kotlin.jvm.internal.Ref.ObjectRef (final there, so not subclassed); r_3 is its element.
package i4

class H1_2 {
    @JvmField var r_3: Any? = null
}
