// Lazy (invented runtime.StaticProvider, a "$delegate" field): hands on to the real kotlin lazy().
package runtime

class StaticProvider(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
