// Composer companion (invented runtime.Composers, minified Q.k_2): hands on to the real androidx.compose.runtime.Composer.Companion.
package runtime

object Composers {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val a: Any = Empty
}
