// Value source (minified library interface): plain stand-in; a() gives the value.
package A2

fun interface n_2 {
    fun a(): Any?
}
