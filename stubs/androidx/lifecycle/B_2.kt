// Lifecycle (androidx.lifecycle, minified): thin subclass of the served androidx.lifecycle.Lifecycle; f removes an observer.
package androidx.lifecycle

abstract class B_2 : Lifecycle() {
    fun f(observer: LifecycleObserver) = removeObserver(observer)
}
