// V5.a_2: kotlin.coroutines.intrinsics.CoroutineSingletons (minified name); hands on the stdlib's suspension marker.
package V5

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
