// Value source (minified library interface): library-internal, no public API with its a() to hand on to; plain stand-in; a() gives the value.
package A2

fun interface n_2 {
    fun a(): Any?
}
