// Ref.ObjectRef (Kotlin stdlib, minified; final upstream): wrapper whose r_3 hands on to a real kotlin.jvm.internal.Ref.ObjectRef's element.
package i4

class H1_2 {
    @JvmField val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    var r_3: Any?
        get() = ref.element
        set(value) {
            ref.element = value
        }
}
