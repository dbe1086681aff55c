// app.interop.helpers.e4_2: kotlin.LazyKt (minified name); hands on to the stdlib's lazy.
package app.interop.helpers

object e4_2 {
    @JvmStatic
    fun b(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
