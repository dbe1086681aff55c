// Kotlin lazy() (stdlib, minified): hands on to the served kotlin.lazy.
package c4

object e4_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
