// Lazy list item lambda (minified): maps an index to the given lambda applied to that item, as the real lazy items(list, key, contentType) does.
package j0

class p_2(val tag: Int, val block: Function1<*, *>, val items: List<*>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (block as Function1<Any?, Any?>).invoke(items[index as Int])
}
