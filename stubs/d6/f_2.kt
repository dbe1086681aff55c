// d6.f_2: kotlin.jvm.functions.Function4 (minified name, invoke minified to e); extends the served stdlib type.
package d6

interface f_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = e(p1, p2, p3, p4)
}
